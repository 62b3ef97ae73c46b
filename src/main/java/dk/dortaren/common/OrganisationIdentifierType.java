package dk.dortaren.common;

/**
 * The kind of identifier that names an organisation.
 */
public enum OrganisationIdentifierType {

    SOR_CODE,
    SHAK_CODE,
    DEA_NUMBER

}
