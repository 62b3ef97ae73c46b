/*
 * Binds a citizen's civil registration number to NSI_CITIZEN_CIVIL_REGISTRATION_NUMBER and stores
 * the string as given.
 */
package dk.dortaren.hsuid;

import dk.dortaren.hsuid._2013._01.hsuid_1_1.NameConstraint;

public class CitizenCivilRegistrationNumberAttribute extends Attribute {

    public CitizenCivilRegistrationNumberAttribute(String value) {
        super(NameConstraint.NSI_CITIZEN_CIVIL_REGISTRATION_NUMBER, value);
    }
}
