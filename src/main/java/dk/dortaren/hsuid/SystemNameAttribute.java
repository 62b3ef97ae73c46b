/*
 * Binds the calling system's name to NSI_SYSTEM_NAME, stored as given.
 */
package dk.dortaren.hsuid;

import dk.dortaren.hsuid._2013._01.hsuid_1_1.NameConstraint;

public class SystemNameAttribute extends Attribute {

    public SystemNameAttribute(String value) {
        super(NameConstraint.NSI_SYSTEM_NAME, value);
    }
}
