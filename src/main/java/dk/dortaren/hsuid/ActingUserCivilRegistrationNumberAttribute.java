/*
 * Binds an acting user's civil registration number to NSI_ACTING_USER_CIVIL_REGISTRATION_NUMBER
 * and stores the string as given.
 */
package dk.dortaren.hsuid;

import dk.dortaren.hsuid._2013._01.hsuid_1_1.NameConstraint;

public class ActingUserCivilRegistrationNumberAttribute extends Attribute {

    public ActingUserCivilRegistrationNumberAttribute(String value) {
        super(NameConstraint.NSI_ACTING_USER_CIVIL_REGISTRATION_NUMBER, value);
    }
}
