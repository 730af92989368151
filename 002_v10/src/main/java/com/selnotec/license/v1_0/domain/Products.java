/*
 * JAXB-bound wrapper holding a license's products as repeated product elements in document order.
 * LicensedProductFeaturesFactory walks them through getProduct, which creates the list on first
 * use so the search never meets null. clone and copyTo rebuild the list through the JAXB copy
 * strategy.
 */
package com.selnotec.license.v1_0.domain;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.CopyStrategy;
import org.jvnet.jaxb2_commons.lang.CopyTo;
import org.jvnet.jaxb2_commons.lang.JAXBCopyStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;
import org.jvnet.jaxb2_commons.locator.util.LocatorUtils;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "Products", propOrder = {
    "product"
} )
public class Products
    implements Cloneable, CopyTo
{

    // The factory returns the first product whose id matches, so a later product with a duplicate
    // id is never reached.
    protected List<Product> product;

    /**
     * Gets the value of the product property: the live list, created when first asked for, so
     * that products are added with {@code getProduct().add(newItem)}.
     *
     */
    public List<Product> getProduct()
    {
        // With no products this yields an empty list, so the factory's search ends in its "not
        // present" LicenseException.
        if ( product == null )
        {
            product = new ArrayList<Product>();
        }
        return this.product;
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

    // The strategy copies the list into a new one, copying each Product in it.
    @SuppressWarnings( "unchecked" )
    public Object copyTo( ObjectLocator locator, Object target, CopyStrategy strategy )
    {
        final Object draftCopy = ((target == null)?createNewInstance():target);
        if (draftCopy instanceof Products) {
            final Products copy = ((Products) draftCopy);
            // The field is tested directly so an uncreated list stays null in the copy rather than
            // becoming empty.
            if (this.product!= null) {
                List<Product> sourceProduct;
                sourceProduct = this.getProduct();
                List<Product> copyProduct = ((List<Product>) strategy.copy(LocatorUtils.property(locator, "product", sourceProduct), sourceProduct));
                copy.product = copyProduct;
            } else {
                copy.product = null;
            }
        }
        return draftCopy;
    }

    public Object createNewInstance()
    {
        return new Products();
    }

}
