package com.selnotec.license.v1_0.a.b.a;

import javax.xml.bind.DatatypeConverter;

/**
 * Conversions between XML Schema lexical forms ({@code xs:boolean}, {@code xs:int},
 * {@code xs:long}) and their Java values, used by the adapters in
 * {@code com.selnotec.license.v1_0.a.b.a.a}. A null value prints as null.
 */
public class a_2
{
    public static Boolean c( String v )
    {
        return DatatypeConverter.parseBoolean( v );
    }

    public static String a( Boolean v )
    {
        return v == null ? null : DatatypeConverter.printBoolean( v );
    }

    public static Integer a( String v )
    {
        return DatatypeConverter.parseInt( v );
    }

    public static String a( Integer v )
    {
        return v == null ? null : DatatypeConverter.printInt( v );
    }

    public static Long b( String v )
    {
        return DatatypeConverter.parseLong( v );
    }

    public static String a( Long v )
    {
        return v == null ? null : DatatypeConverter.printLong( v );
    }
}
