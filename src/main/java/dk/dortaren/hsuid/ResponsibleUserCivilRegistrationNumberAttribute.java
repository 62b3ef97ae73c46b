/*
 * Binds the responsible user's civil registration number to
 * NSI_RESPONSIBLE_USER_CIVIL_REGISTRATION_NUMBER and stores the string as given.
 */
package dk.dortaren.hsuid;

import dk.dortaren.hsuid._2013._01.hsuid_1_1.NameConstraint;

public class ResponsibleUserCivilRegistrationNumberAttribute extends Attribute {

    public ResponsibleUserCivilRegistrationNumberAttribute(String value) {
        super(NameConstraint.NSI_RESPONSIBLE_USER_CIVIL_REGISTRATION_NUMBER, value);
    }
}
