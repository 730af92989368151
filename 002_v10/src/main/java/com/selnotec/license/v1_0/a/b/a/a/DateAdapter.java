package com.selnotec.license.v1_0.a.b.a.a;

import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * {@code XmlAdapter} implementation that helps {@code xs:date} XML data type to be marshalled and
 * unmarshalled to {@link java.util.Calendar} domain type.
 */
public class DateAdapter
    extends XmlAdapter<String, Calendar>
{
    public Calendar parse( String v )
    {
        return DatatypeConverter.parseDate( v );
    }

    public String print( Calendar v )
    {
        // A null Calendar prints as null, so JAXB leaves the element out. parse has no such guard
        // and passes its input straight to DatatypeConverter.
        return v == null ? null : DatatypeConverter.printDate( v );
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
