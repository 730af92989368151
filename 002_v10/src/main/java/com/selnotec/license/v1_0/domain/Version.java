/*
 * Holds a two-part version number, with major required and minor optional in the XML schema, bound
 * by JAXB field access and converted to and from strings through IntegerAdapter. The with-methods
 * set a value and return the same instance for chaining. clone delegates to copyTo, which copies
 * each non-null field through a copy strategy and sets the remaining fields to null on the target.
 */
package com.selnotec.license.v1_0.domain;

import com.selnotec.license.v1_0.ProductVersion;
import com.selnotec.license.v1_0.a.b.a.a.IntegerAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jvnet.jaxb2_commons.lang.CopyStrategy;
import org.jvnet.jaxb2_commons.lang.CopyTo;
import org.jvnet.jaxb2_commons.lang.JAXBCopyStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;
import org.jvnet.jaxb2_commons.locator.util.LocatorUtils;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "Version", propOrder = {
    "major",
    "minor"
} )
public class Version
    implements Cloneable, CopyTo, ProductVersion
{

    // Marked required, so a schema-valid document always carries it; XmlSchemaType records xs:int
    // for this string-typed element.
    @XmlElement( required = true, type = String.class )
    @XmlJavaTypeAdapter( IntegerAdapter.class )
    @XmlSchemaType( name = "int" )
    protected Integer major;
    // Optional in the schema: when the element is absent, unmarshalling leaves this field null.
    @XmlElement( type = String.class )
    @XmlJavaTypeAdapter( IntegerAdapter.class )
    @XmlSchemaType( name = "int" )
    protected Integer minor;

    /**
     * Gets the value of the major property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getMajor()
    {
        return major;
    }

    /**
     * Sets the value of the major property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setMajor( Integer value )
    {
        this.major = value;
    }

    /**
     * Gets the value of the minor property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getMinor()
    {
        return minor;
    }

    /**
     * Sets the value of the minor property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setMinor( Integer value )
    {
        this.minor = value;
    }

    public Version withMajor( Integer value )
    {
        setMajor( value );
        return this;
    }

    public Version withMinor( Integer value )
    {
        setMinor( value );
        return this;
    }

    @Override
    public Object clone()
    {
        // A fresh Version is the target, so every field of the result comes from this instance.
        return copyTo( createNewInstance() );
    }

    public Object copyTo( Object target )
    {
        // Uses the shared JAXB strategy with a null locator, so no parent property path is passed
        // to the strategy.
        final CopyStrategy strategy = JAXBCopyStrategy.INSTANCE;
        return copyTo( null, target, strategy );
    }

    public Object copyTo( ObjectLocator locator, Object target, CopyStrategy strategy )
    {
        // A null target gets a new Version; a target that is not a Version skips the block below
        // and is returned untouched.
        final Object draftCopy = ((target == null)?createNewInstance():target);
        if (draftCopy instanceof Version) {
            final Version copy = ((Version) draftCopy);
            if (this.major!= null) {
                Integer sourceMajor;
                sourceMajor = this.getMajor();
                // The locator pairs the property name major with its value for the strategy, and
                // the cast expects the strategy to return an Integer.
                Integer copyMajor = ((Integer) strategy.copy(LocatorUtils.property(locator, "major", sourceMajor), sourceMajor));
                copy.setMajor(copyMajor);
            } else {
                // Written straight to the field so that a reused target loses any old value
                // instead of keeping it.
                copy.major = null;
            }
            if (this.minor!= null) {
                Integer sourceMinor;
                sourceMinor = this.getMinor();
                Integer copyMinor = ((Integer) strategy.copy(LocatorUtils.property(locator, "minor", sourceMinor), sourceMinor));
                copy.setMinor(copyMinor);
            } else {
                copy.minor = null;
            }
        }
        // Returned even when nothing was copied, so a caller passing a non-Version target gets
        // that same object back.
        return draftCopy;
    }

    public Object createNewInstance()
    {
        return new Version();
    }

}
