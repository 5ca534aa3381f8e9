/*
 * Reads the whole body behind a URL as one UTF-8 string, parses that string into a DOM document,
 * and pulls single tag values out of each element for the feed.
 */
package com.bramerel.suit.man.hair.style.camera.adview;

import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.Scanner;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XMLParser {

	public String getXmlFromUrl(String url) throws Exception {
		try (InputStream in = new URL(url).openStream()) {
			// The \\A delimiter matches only at the start of input, so next() returns the entire
			// stream, and an empty body makes next() throw.
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		}
	}

	public Document getDomElement(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}

	public String getValue(Element item, String tag) {
		NodeList n = item.getElementsByTagName(tag);
		// Only the first matching descendant counts, and a missing tag gives an empty string
		// rather than null.
		return n.getLength() > 0 ? n.item(0).getTextContent() : "";
	}
}
