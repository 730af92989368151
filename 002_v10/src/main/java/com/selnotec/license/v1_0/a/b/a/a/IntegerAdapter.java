package com.selnotec.license.v1_0.a.b.a.a;

import com.selnotec.license.v1_0.a.b.a.a_2;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * {@code XmlAdapter} implementation that helps {@code xs:int} XML data type to be
 * unmarshalled to {@link java.lang.Integer} domain type and vice-versa.
 *
 * @see com.selnotec.license.v1_0.a.b.a.a_2
 */
public class IntegerAdapter
    extends XmlAdapter<String, Integer>
{
    public Integer parse( String v )
    {
        return a_2.a( v );
    }

    public String print( Integer v )
    {
        return a_2.a( v );
    }

    /**
     * Both directions delegate to parse and print, so the xs:int mapping used by fields such as
     * Version.major and Version.minor lives only in those two methods.
     */
    @Override
    public String marshal( Integer v )
        throws Exception
    {
        return print( v );
    }

    @Override
    public Integer unmarshal( String v )
        throws Exception
    {
        return parse( v );
    }
}
