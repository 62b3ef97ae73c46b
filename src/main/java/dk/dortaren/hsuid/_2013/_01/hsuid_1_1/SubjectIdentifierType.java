/*
 * Name formats an Attribute may declare; each constant is written as its nsi-prefixed XmlEnumValue
 * string.
 */
package dk.dortaren.hsuid._2013._01.hsuid_1_1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum(String.class)
public enum SubjectIdentifierType {

    @XmlEnumValue("nsi:ynumber")
    NSI_YNUMBER,
    @XmlEnumValue("nsi:skskode")
    NSI_SKSCODE,
    @XmlEnumValue("nsi:sor")
    NSI_SORCODE

}
