/*
 * JAXB-bound XML type carrying the single required name of the party a license is issued to. clone
 * and copyTo copy it through the JAXB copy strategy. LicenseTest renames the cloned license's
 * licensee and finds the original unchanged, so the licensee is copied, not shared.
 */
package com.selnotec.license.v1_0.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.CopyStrategy;
import org.jvnet.jaxb2_commons.lang.CopyTo;
import org.jvnet.jaxb2_commons.lang.JAXBCopyStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;
import org.jvnet.jaxb2_commons.locator.util.LocatorUtils;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "Licensee", propOrder = {
    "name"
} )
public class Licensee
    implements Cloneable, CopyTo
{

    @XmlElement( required = true )
    protected String name;

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName( String value )
    {
        this.name = value;
    }

    @Override
    public Object clone()
    {
        return copyTo( createNewInstance() );
    }

    public Object copyTo( Object target )
    {
        // The null locator means there is no parent path for the properties copied below.
        final CopyStrategy strategy = JAXBCopyStrategy.INSTANCE;
        return copyTo( null, target, strategy );
    }

    public Object copyTo( ObjectLocator locator, Object target, CopyStrategy strategy )
    {
        // With a null target a new Licensee is built and returned; a non-Licensee target is
        // returned unchanged.
        final Object draftCopy = ((target == null)?createNewInstance():target);
        if (draftCopy instanceof Licensee) {
            final Licensee copy = ((Licensee) draftCopy);
            if (this.name!= null) {
                String sourceName;
                sourceName = this.getName();
                String copyName = ((String) strategy.copy(LocatorUtils.property(locator, "name", sourceName), sourceName));
                copy.setName(copyName);
            } else {
                // Clearing instead of skipping lets a reused target end with exactly this
                // licensee's state.
                copy.name = null;
            }
        }
        return draftCopy;
    }

    public Object createNewInstance()
    {
        return new Licensee();
    }

}
