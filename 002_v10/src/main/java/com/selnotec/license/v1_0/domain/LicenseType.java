/*
 * License kinds, each bound to XML text equal to its constant name.
 */
package com.selnotec.license.v1_0.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType( name = "LicenseType" )
@XmlEnum
public enum LicenseType
{

    TRIAL,
    COMMERCIAL;

}
