/*
 * Parses an XML string into a namespace-aware DOM Document and wraps it as an XmlNode. Before
 * parsing, the factory is told not to load external general or parameter entities or external
 * DTDs. The builder is also given an entity resolver. The string reaches the parser as UTF-8
 * bytes.
 */
package tv.anypoint.flower.android.sdk.xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import tv.anypoint.flower.sdk.core.xml.XmlNode;
import tv.anypoint.flower.sdk.core.xml.XmlUtil;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

public final class DomXmlUtil implements XmlUtil {

    /**
     * @inheritDoc
     */
    @Override
    public XmlNode parseXml(String text) throws SAXException, ParserConfigurationException, IOException {
        Intrinsics.checkNotNullParameter(text, "text");
        DocumentBuilder documentBuilder;
        // A new factory and builder are made on each call, so no parser state is shared between
        // calls.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        setFeatureIfSupported(factory, "http://xml.org/sax/features/external-general-entities", false);
        setFeatureIfSupported(factory, "http://xml.org/sax/features/external-parameter-entities", false);
        setFeatureIfSupported(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        factory.setExpandEntityReferences(false);
        documentBuilder = factory.newDocumentBuilder();
        documentBuilder.setEntityResolver(new EntityResolver() {
            @Override
            public InputSource resolveEntity(String publicId, String systemId) {
                // Every external entity or DTD reference resolves to empty content instead of
                // being fetched.
                return new InputSource(new StringReader(""));
            }
        });
        Charset charset = Charsets.UTF_8;
        byte[] bytes = text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        // Malformed XML makes parse throw SAXException, which propagates to the caller.
        Document document = documentBuilder.parse(byteArrayInputStream);
        Object companion = DomXmlNode.Companion;
        Intrinsics.checkNotNull(document);
        // The same Document is passed as both constructor arguments.
        return new DomXmlNode(document, document);
    }

    /**
     * Any ParserConfigurationException from setFeature is swallowed, so parsing goes on with that
     * feature left at the parser's default.
     */
    private static void setFeatureIfSupported(DocumentBuilderFactory factory, String feature, boolean value) {
        try {
            factory.setFeature(feature, value);
        } catch (ParserConfigurationException ignored) {
            // 지원하지 않는 파서에서는 EntityResolver 설정으로 외부 엔티티를 차단
        }
    }
}
