/**
 * Puts every class here in one namespace and qualifies child elements with it as well.
 */
@XmlSchema(namespace = "http://www.dortaren.dk/hsuid/2013/01/hsuid-1.1.xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package dk.dortaren.hsuid._2013._01.hsuid_1_1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
