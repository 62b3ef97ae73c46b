/*
 * Maps each attribute name that an Attribute may carry to its XML string. Java code uses the
 * constant, while the XML holds the XmlEnumValue text, so NSI_ORG_USING_ID is written as
 * nsi:OrgUsingID. Renaming a constant leaves the XML unchanged, but editing a string changes both
 * what is written and what can be read back.
 */
package dk.dortaren.hsuid._2013._01.hsuid_1_1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum(String.class)
public enum NameConstraint {

    @XmlEnumValue("nsi:UserType")
    NSI_USERTYPE,
    @XmlEnumValue("nsi:ActingUserCivilRegistrationNumber")
    NSI_ACTING_USER_CIVIL_REGISTRATION_NUMBER,
    @XmlEnumValue("nsi:ResponsibleUserCivilRegistrationNumber")
    NSI_RESPONSIBLE_USER_CIVIL_REGISTRATION_NUMBER,
    @XmlEnumValue("nsi:ResponsibleUserAuthorizationCode")
    NSI_RESPONSIBLE_USER_AUTHORIZATION_CODE,
    @XmlEnumValue("nsi:OrgUsingID")
    NSI_ORG_USING_ID,
    @XmlEnumValue("nsi:ConsentOverride")
    NSI_CONSENT_OVERRIDE,
    @XmlEnumValue("nsi:SystemOwnerName")
    NSI_SYSTEM_OWNER_NAME,
    @XmlEnumValue("nsi:SystemName")
    NSI_SYSTEM_NAME,
    @XmlEnumValue("nsi:SystemVersion")
    NSI_SYSTEM_VERSION,
    @XmlEnumValue("nsi:OrgResponsibleName")
    NSI_ORG_RESPONSIBLE_NAME,
    @XmlEnumValue("nsi:CitizenCivilRegistrationNumber")
    NSI_CITIZEN_CIVIL_REGISTRATION_NUMBER

}
