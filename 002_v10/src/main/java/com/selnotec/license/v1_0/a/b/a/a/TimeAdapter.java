package com.selnotec.license.v1_0.a.b.a.a;

import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * {@code XmlAdapter} implementation that helps {@code xs:time} XML data type to be marshalled and
 * unmarshalled to {@link java.util.Calendar} domain type.
 */
public class TimeAdapter
    extends XmlAdapter<String, Calendar>
{
    public Calendar parse( String v )
    {
        return DatatypeConverter.parseTime( v );
    }

    public String print( Calendar v )
    {
        // A null Calendar prints as null, so JAXB omits the xs:time element. parse has no matching
        // null check before calling DatatypeConverter.
        return v == null ? null : DatatypeConverter.printTime( v );
    }

    @Override
    public String marshal( Calendar v )
        throws Exception
    {
        return print( v );
    }

    @Override
    public Calendar unmarshal( String v )
        throws Exception
    {
        return parse( v );
    }
}
