/*
 * JAXB-bound XML type holding an id and the ordered Feature elements of one feature set. Callers
 * fill and read the features through the live list from getFeature, which is created on first use.
 * clone and copyTo both funnel into the three-argument copyTo, which copies with the JAXB copy
 * strategy into a new or given target and overwrites every field.
 */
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
@XmlType( name = "FeatureSet", propOrder = {
    "id",
    "feature"
} )
public class FeatureSet
    implements Cloneable, CopyTo
{

    @XmlElement( required = true )
    protected String id;
    // Without XmlElement, each Feature is a repeated element named feature; the field stays null
    // until getFeature or a read creates it.
    protected List<Feature> feature;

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
     * Gets the value of the feature property: the live list, created when first asked for, so
     * that features are added with {@code getFeature().add(newItem)}.
     *
     */
    public List<Feature> getFeature()
    {
        // Never returns null, and changes to the returned list change this set directly.
        if ( feature == null )
        {
            feature = new ArrayList<Feature>();
        }
        return this.feature;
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
        // A null target gets a fresh FeatureSet; a target of another type skips the body and is
        // returned untouched.
        final Object draftCopy = ((target == null)?createNewInstance():target);
        if (draftCopy instanceof FeatureSet) {
            final FeatureSet copy = ((FeatureSet) draftCopy);
            if (this.id!= null) {
                String sourceId;
                sourceId = this.getId();
                String copyId = ((String) strategy.copy(LocatorUtils.property(locator, "id", sourceId), sourceId));
                copy.setId(copyId);
            } else {
                copy.id = null;
            }
            // Testing the field rather than calling getFeature keeps a never-created list null in
            // the copy instead of making it empty.
            if (this.feature!= null) {
                List<Feature> sourceFeature;
                sourceFeature = this.getFeature();
                List<Feature> copyFeature = ((List<Feature>) strategy.copy(LocatorUtils.property(locator, "feature", sourceFeature), sourceFeature));
                // With no list setter the field is replaced wholesale: the target's old features
                // are dropped, not merged.
                copy.feature = copyFeature;
            } else {
                copy.feature = null;
            }
        }
        return draftCopy;
    }

    public Object createNewInstance()
    {
        return new FeatureSet();
    }

}
