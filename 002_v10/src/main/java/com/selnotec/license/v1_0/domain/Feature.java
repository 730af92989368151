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
@XmlType( name = "Feature", propOrder = {
    "id",
    "type",
    "value"
} )
public class Feature
    implements Cloneable, CopyTo
{

    @XmlElement( required = true )
    protected String id;
    @XmlElement( required = true )
    protected FeatureType type;
    // Kept as text whatever the type: LicensedProductFeatures parses it by type when asked.
    @XmlElement( required = true )
    protected String value;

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
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link FeatureType }
     *
     */
    public FeatureType getType()
    {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link FeatureType }
     *
     */
    public void setType( FeatureType value )
    {
        this.type = value;
    }

    /**
     * Gets the value of the value property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValue()
    {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValue( String value )
    {
        this.value = value;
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

    public Object copyTo( ObjectLocator locator, Object target, CopyStrategy strategy )
    {
        final Object draftCopy = ((target == null)?createNewInstance():target);
        if (draftCopy instanceof Feature) {
            final Feature copy = ((Feature) draftCopy);
            if (this.id!= null) {
                String sourceId;
                sourceId = this.getId();
                String copyId = ((String) strategy.copy(LocatorUtils.property(locator, "id", sourceId), sourceId));
                copy.setId(copyId);
            } else {
                copy.id = null;
            }
            if (this.type!= null) {
                FeatureType sourceType;
                sourceType = this.getType();
                FeatureType copyType = ((FeatureType) strategy.copy(LocatorUtils.property(locator, "type", sourceType), sourceType));
                copy.setType(copyType);
            } else {
                copy.type = null;
            }
            if (this.value!= null) {
                String sourceValue;
                sourceValue = this.getValue();
                String copyValue = ((String) strategy.copy(LocatorUtils.property(locator, "value", sourceValue), sourceValue));
                copy.setValue(copyValue);
            } else {
                copy.value = null;
            }
        }
        return draftCopy;
    }

    public Object createNewInstance()
    {
        return new Feature();
    }

}
