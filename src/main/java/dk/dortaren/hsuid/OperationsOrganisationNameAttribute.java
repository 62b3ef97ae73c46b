/*
 * Binds an organisation name to NSI_ORG_RESPONSIBLE_NAME and stores the string as given.
 */
package dk.dortaren.hsuid;

import dk.dortaren.hsuid._2013._01.hsuid_1_1.NameConstraint;

public class OperationsOrganisationNameAttribute extends Attribute {

    public OperationsOrganisationNameAttribute(String value) {
        super(NameConstraint.NSI_ORG_RESPONSIBLE_NAME, value);
    }
}
