package com.selnotec.license.v1_0.a.b.a.a;

import com.selnotec.license.v1_0.a.b.a.a_2;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * {@code XmlAdapter} implementation that helps {@code xs:boolean} XML data type to be unmarshalled
 * to {@link java.lang.Boolean} domain type and vice-versa.
 *
 * @see com.selnotec.license.v1_0.a.b.a.a_2
 */
public class BooleanAdapter
    extends XmlAdapter<String, Boolean>
{
    public Boolean parse( String v )
    {
        return a_2.c( v );
    }

    public String print( Boolean v )
    {
        return a_2.a( v );
    }

    /**
     * marshal and unmarshal only delegate to print and parse, so changing either of those changes
     * both the XML binding and any code that calls them directly.
     */
    @Override
    public String marshal( Boolean v )
        throws Exception
    {
        return print( v );
    }

    @Override
    public Boolean unmarshal( String v )
        throws Exception
    {
        return parse( v );
    }
}
