/*
 * The single allowed assertion id value, written to XML by its constant name.
 */
package dk.dortaren.hsuid._2013._01.hsuid_1_1;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum AssertionTypeId {

    HSUID

}
