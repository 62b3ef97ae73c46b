/*
 * Converts the library's Attribute objects into the generated JAXB header classes. Each attribute
 * becomes one XML attribute inside a single statement, the statement is wrapped in an assertion,
 * and the assertion is wrapped in the header object. Names and values are copied over as they are,
 * with no checks made here.
 */
package dk.dortaren.hsuid;

import dk.dortaren.hsuid._2013._01.hsuid_1_1.AssertionType;
import dk.dortaren.hsuid._2013._01.hsuid_1_1.AssertionTypeId;
import dk.dortaren.hsuid._2013._01.hsuid_1_1.AttributeStatement;
import dk.dortaren.hsuid._2013._01.hsuid_1_1.AttributeStatementId;
import dk.dortaren.hsuid._2013._01.hsuid_1_1.HsuidHeader;
import dk.dortaren.hsuid._2013._01.hsuid_1_1.ObjectFactory;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

/**
 * Builds the JAXB HSUID header from a list of attributes.
 */
public class HealthcareServiceUserIdentificationHeaderUtil {

    /**
     * The schema's version, as its namespace names it.
     */
    public static final BigDecimal VERSION = new BigDecimal("1.1");

    /**
     * The assertion is issued now by the given issuer. Its statement holds one XML attribute per
     * given attribute, in list order.
     */
    public static HsuidHeader createHealthcareServiceUserIdentificationHeader(String issuer, List<Attribute> attributes) {
        // One ObjectFactory creates every JAXB object that goes into the header.
        ObjectFactory factory = new ObjectFactory();

        AttributeStatement statement = factory.createAttributeStatement();
        statement.setId(AttributeStatementId.HSUIDdata);
        for (Attribute attribute : attributes) {
            dk.dortaren.hsuid._2013._01.hsuid_1_1.Attribute xmlAttribute = factory.createAttribute();
            xmlAttribute.setName(attribute.getName());
            xmlAttribute.setAttributeValue(attribute.getValue());
            // Only organisation identifiers get a NameFormat, taken from their legal format; for
            // example, SHAK becomes NSI_SKSCODE, which the XML shows as NameFormat="nsi:skskode".
            // All other attributes leave NameFormat unset.
            if (attribute instanceof OrganisationIdentifierAttribute) {
                xmlAttribute.setNameFormat(((OrganisationIdentifierAttribute) attribute).getLegalFormatName().getNameFormat());
            }
            statement.getAttribute().add(xmlAttribute);
        }

        AssertionType assertion = factory.createAssertionType();
        assertion.setIssuer(issuer);
        // IssueInstant is the time of the call, so two headers built from the same input differ in
        // this field.
        assertion.setIssueInstant(Calendar.getInstance());
        assertion.setVersion(VERSION);
        assertion.setId(AssertionTypeId.HSUID);
        assertion.setAttributeStatement(statement);

        HsuidHeader header = factory.createHeader();
        header.setAssertion(assertion);
        return header;
    }
}
