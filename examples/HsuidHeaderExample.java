/*
 * Shows both uses of one attribute list for a healthcare professional. The list is first turned
 * into an HSUID header whose XML text is printed. The same list is then validated, and the values
 * read back through the healthcare-professional view are printed. The list goes to
 * HsuidHeaderFactory with an issuer name, and after that to ValidatedHsuidAttributes, which hands
 * out the typed view.
 */
import dk.dortaren.hsuid.ActingUserCivilRegistrationNumberAttribute;
import dk.dortaren.hsuid.Attribute;
import dk.dortaren.hsuid.OperationsOrganisationNameAttribute;
import dk.dortaren.hsuid.OrganisationIdentifierAttribute;
import dk.dortaren.hsuid.ResponsibleUserAuthorizationCodeAttribute;
import dk.dortaren.hsuid.ResponsibleUserCivilRegistrationNumberAttribute;
import dk.dortaren.hsuid.SystemNameAttribute;
import dk.dortaren.hsuid.SystemVendorNameAttribute;
import dk.dortaren.hsuid.SystemVersionAttribute;
import dk.dortaren.hsuid.UserTypeAttribute;
import dk.dortaren.hsuid.headers.HsuidHeaderFactory;
import dk.dortaren.hsuid.hsuidattributes.ValidatedHsuidAttributes;
import dk.dortaren.hsuid.hsuidattributes.impl.ValidatedHealthcareProfessionalHsuidAttributes;

import java.util.Arrays;
import java.util.List;

/**
 * Builds a healthcare professional's HSUID header, prints its XML, then validates the same
 * attributes and prints what was read.
 */
public class HsuidHeaderExample {

    public static void main(String[] args) throws Exception {
        // UserTypeAttribute(false) marks the user as a healthcare professional, and that is the
        // view read further down. A professional list also needs the responsible user's number and
        // code and an organisation identifier, here in the SOR format.
        List<Attribute> attributes = Arrays.asList(
                new UserTypeAttribute(false),
                new ActingUserCivilRegistrationNumberAttribute("0101011234"),
                new ResponsibleUserCivilRegistrationNumberAttribute("0202025678"),
                new ResponsibleUserAuthorizationCodeAttribute("ABC12"),
                new OrganisationIdentifierAttribute("123456789012345", OrganisationIdentifierAttribute.LegalFormatNames.SOR),
                new OperationsOrganisationNameAttribute("Example Hospital"),
                new SystemNameAttribute("Example System"),
                new SystemVendorNameAttribute("Example Vendor"),
                new SystemVersionAttribute("1.0"));

        // getHsuidHeader returns the XML text, in which the issuer string appears as the Issuer
        // element.
        System.out.println(HsuidHeaderFactory.createHsuidHeaderAsString("ExampleIssuer", attributes).getHsuidHeader());

        // Validation throws HsuidException when a required attribute is missing or empty, so every
        // value printed below comes from a list that passed.
        ValidatedHealthcareProfessionalHsuidAttributes validated = ValidatedHsuidAttributes.newInstance(attributes)
                .getValidatedHealthcareProfessionalHsuidAttributes();
        System.out.println("Acting user: " + validated.getActingUserCivilRegistrationNumber());
        System.out.println("Responsible user: " + validated.getResponsibleUserCivilRegistrationNumber()
                + " (authorization code " + validated.getUserAuthorizationCode() + ")");
        System.out.println("Acting on behalf of another: " + validated.isUserActingOnBehalfOfAnother());
        // getOrgUsingIDType returns an OrganisationIdentifierType rather than the legal format, so
        // the SOR identifier here prints as SOR_CODE.
        System.out.println("Organisation: " + validated.getOrgUsingIDName() + " (" + validated.getOrgUsingIDType() + ")");
        System.out.println("System: " + validated.getSystemName() + " " + validated.getSystemVersion()
                + " by " + validated.getSystemVendorName());
    }
}
