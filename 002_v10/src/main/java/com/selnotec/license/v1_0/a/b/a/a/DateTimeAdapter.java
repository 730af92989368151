package com.selnotec.license.v1_0.a.b.a.a;

import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * {@code XmlAdapter} implementation that helps {@code xs:dateTime} XML data type to be marshalled
 * and unmarshalled to {@link java.util.Calendar} domain type.
 */
public class DateTimeAdapter
    extends XmlAdapter<String, Calendar>
{
    public Calendar parse( String v )
    {
        return DatatypeConverter.parseDateTime( v );
    }

    public String print( Calendar v )
    {
        // A null Calendar prints as null, so an unset xs:dateTime field is left out of the XML
        // instead of being written as an empty element.
        return v == null ? null : DatatypeConverter.printDateTime( v );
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
