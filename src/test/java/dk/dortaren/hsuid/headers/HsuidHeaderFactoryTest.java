/*
 * Tests HsuidHeaderFactory's two ways of building a header: from an attribute list and from
 * separate named values. Each test searches the returned XML text for expected fragments, and one
 * test also checks that the text unmarshals back into HsuidHeader. The shared ATTRIBUTES list and
 * the header helper fix every input except the organisation identifier and its format, so each
 * test changes only what it checks.
 */
package dk.dortaren.hsuid.headers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dk.dortaren.hsuid.Attribute;
import dk.dortaren.hsuid.OrganisationIdentifierAttribute;
import dk.dortaren.hsuid.SystemNameAttribute;
import dk.dortaren.hsuid.UserTypeAttribute;
import dk.dortaren.hsuid._2013._01.hsuid_1_1.HsuidHeader;
import dk.dortaren.hsuid._2013._01.hsuid_1_1.NameConstraint;
import dk.dortaren.hsuid._2013._01.hsuid_1_1.SubjectIdentifierType;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class HsuidHeaderFactoryTest {

    /**
     * The order is fixed, and the round-trip test relies on the SHAK organisation identifier being
     * at index 1.
     */
    private static final List<Attribute> ATTRIBUTES = Arrays.<Attribute>asList(new UserTypeAttribute(false),
            new OrganisationIdentifierAttribute("12345", OrganisationIdentifierAttribute.LegalFormatNames.SHAK),
            new SystemNameAttribute("Journal"));

    /**
     * The third argument is the only null input, and the named-values test expects the citizen
     * number attribute to be missing from the output.
     */
    private static String header(String organisationIdentifier, String legalFormat) throws Exception {
        return HsuidHeaderFactory.createHsuidHeaderAsString("Issuer", "0101011234", null, false, "Hospital",
                organisationIdentifier, legalFormat, "AB12", "0202025678", "Journal", "Vendor", "2.0", false)
                .getHsuidHeader();
    }

    @Test
    public void headerFromAttributeListHoldsAssertionAndAttributes() throws Exception {
        String xml = HsuidHeaderFactory.createHsuidHeaderAsString("TheIssuer", ATTRIBUTES).getHsuidHeader();

        assertTrue(xml, xml.contains("<Issuer>TheIssuer</Issuer>"));
        assertTrue(xml, xml.contains("id=\"HSUID\""));
        assertTrue(xml, xml.contains("Version=\"1.1\""));
        // IssueInstant holds the current time, so only its presence is checked.
        assertTrue(xml, xml.contains("IssueInstant=\""));
        assertTrue(xml, xml.contains("<AttributeStatement id=\"HSUIDdata\">"));
        // Each fragment pins the Name, any NameFormat and the value together, so a wrong name,
        // format or value fails the check.
        assertTrue(xml, xml.contains("<Attribute Name=\"nsi:UserType\"><AttributeValue>nsi:HealthcareProfessional</AttributeValue>"));
        assertTrue(xml, xml.contains("<Attribute Name=\"nsi:OrgUsingID\" NameFormat=\"nsi:skskode\"><AttributeValue>12345</AttributeValue>"));
        assertTrue(xml, xml.contains("<Attribute Name=\"nsi:SystemName\"><AttributeValue>Journal</AttributeValue>"));
    }

    @Test
    public void headerFromNamedValuesHoldsGivenValuesAndLeavesOutNullOnes() throws Exception {
        // The factory's SOR constant is the format string that appears in the output as
        // NameFormat="nsi:sor".
        String xml = header("12345", HsuidHeaderFactory.SOR);

        for (String expected : new String[] { "<Issuer>Issuer</Issuer>",
                "\"nsi:ActingUserCivilRegistrationNumber\"><AttributeValue>0101011234<",
                "\"nsi:ConsentOverride\"><AttributeValue>false<", "\"nsi:OrgResponsibleName\"><AttributeValue>Hospital<",
                "\"nsi:OrgUsingID\" NameFormat=\"nsi:sor\"><AttributeValue>12345<",
                "\"nsi:ResponsibleUserAuthorizationCode\"><AttributeValue>AB12<",
                "\"nsi:ResponsibleUserCivilRegistrationNumber\"><AttributeValue>0202025678<",
                "\"nsi:SystemName\"><AttributeValue>Journal<", "\"nsi:SystemOwnerName\"><AttributeValue>Vendor<",
                "\"nsi:SystemVersion\"><AttributeValue>2.0<", "\"nsi:UserType\"><AttributeValue>nsi:HealthcareProfessional<" }) {
            assertTrue(expected, xml.contains(expected));
        }
        // The citizen number was passed as null, so its attribute must be left out entirely rather
        // than written with an empty value.
        assertFalse(xml, xml.contains("nsi:CitizenCivilRegistrationNumber"));
    }

    @Test
    public void legalFormatStringsChooseTheNameFormatAndOrganisationNeedsBothValues() throws Exception {
        assertTrue(header("1", "nsi:skskode").contains("NameFormat=\"nsi:skskode\""));
        assertTrue(header("1", "nsi:ynumber").contains("NameFormat=\"nsi:ynumber\""));
        // Format strings match case-sensitively: the test expects the unrecognised upper-case
        // "NSI:SKSKODE" to produce the SOR name format.
        assertTrue(header("1", "NSI:SKSKODE").contains("NameFormat=\"nsi:sor\""));

        // If either the identifier or its format is null, no OrgUsingID attribute is written at
        // all.
        assertFalse(header(null, HsuidHeaderFactory.SOR).contains("nsi:OrgUsingID"));
        assertFalse(header("1", null).contains("nsi:OrgUsingID"));
    }

    @Test
    public void headerXmlUnmarshalsBackIntoHsuidHeader() throws Exception {
        String xml = HsuidHeaderFactory.createHsuidHeaderAsString("  The   Issuer ", ATTRIBUTES).getHsuidHeader();

        HsuidHeader header = (HsuidHeader) JAXBContext.newInstance(HsuidHeader.class).createUnmarshaller()
                .unmarshal(new StringReader(xml));

        // The test expects the issuer to read back with its outer spaces removed and inner runs of
        // spaces collapsed to one.
        assertEquals("The Issuer", header.getAssertion().getIssuer());
        List<dk.dortaren.hsuid._2013._01.hsuid_1_1.Attribute> read = header.getAssertion().getAttributeStatement().getAttribute();
        // The count and order of attributes survive the round trip, so index 1 is still the
        // organisation identifier.
        assertEquals(3, read.size());
        assertEquals(NameConstraint.NSI_ORG_USING_ID, read.get(1).getName());
        assertEquals(SubjectIdentifierType.NSI_SKSCODE, read.get(1).getNameFormat());
        assertEquals("12345", read.get(1).getAttributeValue());
    }
}
