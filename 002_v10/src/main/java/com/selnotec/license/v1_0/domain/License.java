package com.selnotec.license.v1_0.domain;

import com.selnotec.license.v1_0.a.b.a.a.DateAdapter;

import java.util.Calendar;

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
@XmlType( name = "License", propOrder = {
    "serialNumber",
    "issueDate",
    "type",
    "expiryDate",
    "licensee",
    "issuer",
    "products",
    "signature"
} )
public class License
    implements Cloneable, CopyTo
{

    @XmlElement( name = "serial-number", required = true )
    protected String serialNumber;
    // type = String.class makes the XML side a string. DateAdapter converts it to and from a
    // Calendar using the xs:date form, so only the date part is written.
    @XmlElement( name = "issue-date", required = true, type = String.class )
    @XmlJavaTypeAdapter( DateAdapter.class )
    @XmlSchemaType( name = "date" )
    protected Calendar issueDate;
    @XmlElement( required = true )
    protected LicenseType type;
    // Not required, unlike issue-date, so expiryDate can be null after unmarshalling. Code reading
    // a License has to handle a license with no expiry date.
    @XmlElement( name = "expiry-date", type = String.class )
    @XmlJavaTypeAdapter( DateAdapter.class )
    @XmlSchemaType( name = "date" )
    protected Calendar expiryDate;
    @XmlElement( required = true )
    protected Licensee licensee;
    @XmlElement( required = true )
    protected Issuer issuer;
    @XmlElement( required = true )
    protected Products products;
    @XmlElement( required = true )
    protected String signature;

    /**
     * Gets the value of the serialNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSerialNumber()
    {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSerialNumber( String value )
    {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the issueDate property.
     *
     * @return
     *     possible object is
     *     {@link Calendar }
     *
     */
    public Calendar getIssueDate()
    {
        return issueDate;
    }

    /**
     * Sets the value of the issueDate property.
     *
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *
     */
    public void setIssueDate( Calendar value )
    {
        this.issueDate = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link LicenseType }
     *
     */
    public LicenseType getType()
    {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link LicenseType }
     *
     */
    public void setType( LicenseType value )
    {
        this.type = value;
    }

    /**
     * Gets the value of the expiryDate property.
     *
     * @return
     *     possible object is
     *     {@link Calendar }
     *
     */
    public Calendar getExpiryDate()
    {
        return expiryDate;
    }

    /**
     * Sets the value of the expiryDate property.
     *
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *
     */
    public void setExpiryDate( Calendar value )
    {
        this.expiryDate = value;
    }

    /**
     * Gets the value of the licensee property.
     *
     * @return
     *     possible object is
     *     {@link Licensee }
     *
     */
    public Licensee getLicensee()
    {
        return licensee;
    }

    /**
     * Sets the value of the licensee property.
     *
     * @param value
     *     allowed object is
     *     {@link Licensee }
     *
     */
    public void setLicensee( Licensee value )
    {
        this.licensee = value;
    }

    /**
     * Gets the value of the issuer property.
     *
     * @return
     *     possible object is
     *     {@link Issuer }
     *
     */
    public Issuer getIssuer()
    {
        return issuer;
    }

    /**
     * Sets the value of the issuer property.
     *
     * @param value
     *     allowed object is
     *     {@link Issuer }
     *
     */
    public void setIssuer( Issuer value )
    {
        this.issuer = value;
    }

    /**
     * Gets the value of the products property.
     *
     * @return
     *     possible object is
     *     {@link Products }
     *
     */
    public Products getProducts()
    {
        return products;
    }

    /**
     * Sets the value of the products property.
     *
     * @param value
     *     allowed object is
     *     {@link Products }
     *
     */
    public void setProducts( Products value )
    {
        this.products = value;
    }

    /**
     * Gets the value of the signature property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSignature()
    {
        return signature;
    }

    /**
     * Sets the value of the signature property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSignature( String value )
    {
        this.signature = value;
    }

    public License withSerialNumber( String value )
    {
        setSerialNumber( value );
        return this;
    }

    public License withIssueDate( Calendar value )
    {
        setIssueDate( value );
        return this;
    }

    public License withType( LicenseType value )
    {
        setType( value );
        return this;
    }

    public License withExpiryDate( Calendar value )
    {
        setExpiryDate( value );
        return this;
    }

    public License withLicensee( Licensee value )
    {
        setLicensee( value );
        return this;
    }

    public License withIssuer( Issuer value )
    {
        setIssuer( value );
        return this;
    }

    public License withProducts( Products value )
    {
        setProducts( value );
        return this;
    }

    public License withSignature( String value )
    {
        setSignature( value );
        return this;
    }

    // Builds the copy by calling copyTo on a fresh License, so every field goes through
    // JAXBCopyStrategy instead of the field-by-field copy Object.clone would make.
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

    // A null target gets a new License. A target that is not a License is returned unchanged, with
    // nothing copied. Each non-null field is passed to strategy along with a locator that names
    // the property.
    public Object copyTo( ObjectLocator locator, Object target, CopyStrategy strategy )
    {
        final Object draftCopy = ((target == null)?createNewInstance():target);
        if (draftCopy instanceof License) {
            final License copy = ((License) draftCopy);
            if (this.serialNumber != null) {
                String sourceSerialNumber;
                sourceSerialNumber = this.getSerialNumber();
                String copySerialNumber = ((String) strategy.copy(LocatorUtils.property(locator, "serialNumber", sourceSerialNumber), sourceSerialNumber));
                copy.setSerialNumber(copySerialNumber);
            } else {
                // Null source fields are assigned directly, so a reused target loses its earlier
                // value instead of keeping it.
                copy.serialNumber = null;
            }
            if (this.issueDate!= null) {
                Calendar sourceIssueDate;
                sourceIssueDate = this.getIssueDate();
                Calendar copyIssueDate = ((Calendar) strategy.copy(LocatorUtils.property(locator, "issueDate", sourceIssueDate), sourceIssueDate));
                copy.setIssueDate(copyIssueDate);
            } else {
                copy.issueDate = null;
            }
            if (this.type!= null) {
                LicenseType sourceType;
                sourceType = this.getType();
                LicenseType copyType = ((LicenseType) strategy.copy(LocatorUtils.property(locator, "type", sourceType), sourceType));
                copy.setType(copyType);
            } else {
                copy.type = null;
            }
            if (this.expiryDate!= null) {
                Calendar sourceExpiryDate;
                sourceExpiryDate = this.getExpiryDate();
                Calendar copyExpiryDate = ((Calendar) strategy.copy(LocatorUtils.property(locator, "expiryDate", sourceExpiryDate), sourceExpiryDate));
                copy.setExpiryDate(copyExpiryDate);
            } else {
                copy.expiryDate = null;
            }
            if (this.licensee!= null) {
                Licensee sourceLicensee;
                sourceLicensee = this.getLicensee();
                Licensee copyLicensee = ((Licensee) strategy.copy(LocatorUtils.property(locator, "licensee", sourceLicensee), sourceLicensee));
                copy.setLicensee(copyLicensee);
            } else {
                copy.licensee = null;
            }
            if (this.issuer!= null) {
                Issuer sourceIssuer;
                sourceIssuer = this.getIssuer();
                Issuer copyIssuer = ((Issuer) strategy.copy(LocatorUtils.property(locator, "issuer", sourceIssuer), sourceIssuer));
                copy.setIssuer(copyIssuer);
            } else {
                copy.issuer = null;
            }
            if (this.products!= null) {
                Products sourceProducts;
                sourceProducts = this.getProducts();
                Products copyProducts = ((Products) strategy.copy(LocatorUtils.property(locator, "products", sourceProducts), sourceProducts));
                copy.setProducts(copyProducts);
            } else {
                copy.products = null;
            }
            if (this.signature!= null) {
                String sourceSignature;
                sourceSignature = this.getSignature();
                String copySignature = ((String) strategy.copy(LocatorUtils.property(locator, "signature", sourceSignature), sourceSignature));
                copy.setSignature(copySignature);
            } else {
                copy.signature = null;
            }
        }
        return draftCopy;
    }

    // Used by clone and by copyTo when no target is given. Subclasses can override it so that
    // copies keep their own type.
    public Object createNewInstance()
    {
        return new License();
    }

}
