/*
 * Holds a text and format pair; equals and hashCode both depend on exactly these two strings, so
 * equal instances always hash alike.
 */
package com.quasavex.util;

import java.util.Objects;

public class Barcode_2
{
	private String text;
	private String format;

	public Barcode_2(String text, String format)
	{
		this.text = text;
		this.format = format;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = false;
		if (o != null && o instanceof Barcode_2) {
			Barcode_2 other = (Barcode_2) o;
			// Throws NullPointerException when the other object's text or format is null, because
			// equals is called on those fields.
			if (other.text.equals(this.text) && other.format.equals(this.format)) {
				result = true;
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		return Objects.hash(text, format);
	}
}
