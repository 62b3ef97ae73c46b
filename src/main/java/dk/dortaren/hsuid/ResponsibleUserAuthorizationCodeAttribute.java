/*
 * Binds an authorization code to NSI_RESPONSIBLE_USER_AUTHORIZATION_CODE and stores the string as
 * given, with no format check.
 */
package dk.dortaren.hsuid;

import dk.dortaren.hsuid._2013._01.hsuid_1_1.NameConstraint;

public class ResponsibleUserAuthorizationCodeAttribute extends Attribute {

    public ResponsibleUserAuthorizationCodeAttribute(String value) {
        super(NameConstraint.NSI_RESPONSIBLE_USER_AUTHORIZATION_CODE, value);
    }
}
