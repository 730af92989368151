package com.selnotec.license.v1_0.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * How a feature's text value is read: see LicensedProductFeatures.parseValue.
 */
@XmlType( name = "FeatureType" )
@XmlEnum
public enum FeatureType
{

    BOOLEAN,
    DATE,
    DOUBLE,
    INTEGER,
    STRING;

}
