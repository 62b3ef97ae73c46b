/*
 * Carries an organisation identifier under NSI_ORG_USING_ID together with the legal format that
 * tells how to read it. The header builder copies that format into the XML NameFormat, and the
 * is-methods let callers test the format without comparing enum constants.
 */
package dk.dortaren.hsuid;

import dk.dortaren.hsuid._2013._01.hsuid_1_1.NameConstraint;
import dk.dortaren.hsuid._2013._01.hsuid_1_1.SubjectIdentifierType;

/**
 * The organisation the user acts for (OrgUsingID), with the name format of its identifier.
 */
public class OrganisationIdentifierAttribute extends Attribute {

    /**
     * Each legal format maps to exactly one schema SubjectIdentifierType, which is used as the
     * NameFormat.
     */
    public enum LegalFormatNames {
        SOR(SubjectIdentifierType.NSI_SORCODE),
        SHAK(SubjectIdentifierType.NSI_SKSCODE),
        GP_NUMBER(SubjectIdentifierType.NSI_YNUMBER);

        private final SubjectIdentifierType nameFormat;

        LegalFormatNames(SubjectIdentifierType nameFormat) {
            this.nameFormat = nameFormat;
        }

        public SubjectIdentifierType getNameFormat() {
            return nameFormat;
        }
    }

    private final LegalFormatNames legalFormatName;

    public OrganisationIdentifierAttribute(String value, LegalFormatNames legalFormatName) {
        super(NameConstraint.NSI_ORG_USING_ID, value);
        this.legalFormatName = legalFormatName;
    }

    public LegalFormatNames getLegalFormatName() {
        return legalFormatName;
    }

    /**
     * Each is-method is true for exactly one format, so at most one of the three holds, and none
     * holds when the format is null.
     */
    public boolean isSorCode() {
        return legalFormatName == LegalFormatNames.SOR;
    }

    public boolean isHospitalCode() {
        return legalFormatName == LegalFormatNames.SHAK;
    }

    public boolean isGeneralPractitionerNumber() {
        return legalFormatName == LegalFormatNames.GP_NUMBER;
    }
}
