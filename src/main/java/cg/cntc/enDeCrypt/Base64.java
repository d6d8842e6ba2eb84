package cg.cntc.enDeCrypt;

public class Base64 {

	/**
	 * return the standard Base64 text of the bytes
	 */
	public static String toString(byte[] data) {
		// Uses the standard alphabet with '=' padding and no line breaks; an empty array gives an
		// empty string.
		return java.util.Base64.getEncoder().encodeToString(data);
	}
}
