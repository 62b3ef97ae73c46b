/*
 * Turns a citizen flag into the NSI_USERTYPE attribute, whose value is one of the two fixed
 * LegalValues strings. True gives "nsi:Citizen" and false gives "nsi:HealthcareProfessional", so
 * no other value can be built.
 */
package dk.dortaren.hsuid;

import dk.dortaren.hsuid._2013._01.hsuid_1_1.NameConstraint;

public class UserTypeAttribute extends Attribute {

    public enum LegalValues {
        CITIZEN("nsi:Citizen"),
        HEALTHCARE_PROFESSIONAL("nsi:HealthcareProfessional");

        private final String value;

        LegalValues(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public UserTypeAttribute(boolean isCitizen) {
        super(NameConstraint.NSI_USERTYPE,
                (isCitizen ? LegalValues.CITIZEN : LegalValues.HEALTHCARE_PROFESSIONAL).getValue());
    }
}
