package com.selnotec.license.v1_0.domain;

import java.util.ArrayList;
import java.util.List;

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
@XmlType( name = "Product", propOrder = {
    "id",
    "name",
    "edition",
    "featureSet"
} )
public class Product
    implements Cloneable, CopyTo
{

    @XmlElement( required = true )
    protected String id;
    @XmlElement( required = true )
    protected String name;
    protected String edition;
    @XmlElement( name = "feature-set" )
    protected List<FeatureSet> featureSet;

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId()
    {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId( String value )
    {
        this.id = value;
    }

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

    /**
     * Gets the value of the edition property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEdition()
    {
        return edition;
    }

    /**
     * Sets the value of the edition property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEdition( String value )
    {
        this.edition = value;
    }

    /**
     * Gets the value of the featureSet property: the live list, created when first asked for, so
     * that feature sets are added with {@code getFeatureSet().add(newItem)}.
     *
     */
    public List<FeatureSet> getFeatureSet()
    {
        if ( featureSet == null )
        {
            featureSet = new ArrayList<FeatureSet>();
        }
        return this.featureSet;
    }

    @Override
    public Object clone()
    {
        return copyTo( createNewInstance() );
    }

    public Object copyTo( Object target )
    {
        final CopyStrategy strategy = JAXBCopyStrategy.INSTANCE;
        return copyTo( null, target, strategy );
    }

    @SuppressWarnings( "unchecked" )
    public Object copyTo( ObjectLocator locator, Object target, CopyStrategy strategy )
    {
        final Object draftCopy = ((target == null)?createNewInstance():target);
        if (draftCopy instanceof Product) {
            final Product copy = ((Product) draftCopy);
            if (this.id!= null) {
                String sourceId;
                sourceId = this.getId();
                String copyId = ((String) strategy.copy(LocatorUtils.property(locator, "id", sourceId), sourceId));
                copy.setId(copyId);
            } else {
                copy.id = null;
            }
            if (this.name!= null) {
                String sourceName;
                sourceName = this.getName();
                String copyName = ((String) strategy.copy(LocatorUtils.property(locator, "name", sourceName), sourceName));
                copy.setName(copyName);
            } else {
                copy.name = null;
            }
            if (this.edition!= null) {
                String sourceEdition;
                sourceEdition = this.getEdition();
                String copyEdition = ((String) strategy.copy(LocatorUtils.property(locator, "edition", sourceEdition), sourceEdition));
                copy.setEdition(copyEdition);
            } else {
                copy.edition = null;
            }
            if (this.featureSet!= null) {
                List<FeatureSet> sourceFeatureSet;
                sourceFeatureSet = this.getFeatureSet();
                List<FeatureSet> copyFeatureSet = ((List<FeatureSet>) strategy.copy(LocatorUtils.property(locator, "featureSet", sourceFeatureSet), sourceFeatureSet));
                copy.featureSet = copyFeatureSet;
            } else {
                copy.featureSet = null;
            }
        }
        return draftCopy;
    }

    public Object createNewInstance()
    {
        return new Product();
    }

}
