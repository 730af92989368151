package com.selnotec.license.v1_0.a.b.a.a;

import com.selnotec.license.v1_0.a.b.a.a_2;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * {@code XmlAdapter} implementation that helps {@code xs:long} XML data type to be unmarshalled to
 * {@link java.lang.Long} domain type and vice-versa.
 *
 * @see com.selnotec.license.v1_0.a.b.a.a_2
 */
public class LongAdapter
    extends XmlAdapter<String, Long>
{
    public Long parse( String v )
    {
        return a_2.b( v );
    }

    public String print( Long v )
    {
        return a_2.a( v );
    }

    /**
     * Both directions delegate to parse and print, so any change to how xs:long text maps to Long
     * belongs in those two methods, not here.
     */
    @Override
    public String marshal( Long v )
        throws Exception
    {
        return print( v );
    }

    @Override
    public Long unmarshal( String v )
        throws Exception
    {
        return parse( v );
    }
}
