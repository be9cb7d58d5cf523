/*
 * Standalone main that prints two hex bounds in decimal, then every integer between them in
 * upper-case hex, all to standard error.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.math.BigInteger;

public class tt {
	public static void main(String args[]) {
		// Radix 16 parses the hex text, and toString(10) yields decimal digits. The loop parses
		// those back with Long.parseLong, so both bounds must fit in a long.
		BigInteger bigInt=new BigInteger("F81D78800000",16);
		String m1 = bigInt.toString(10);
		System.err.println(m1);
		BigInteger bigInt2=new BigInteger("F81D788FE22C",16);
		String m2 = bigInt2.toString(10);
		System.err.println(m2);
		// print every value of the hex range in upper-case hex
		for(long i=Long.parseLong(m1);i<=Long.parseLong(m2);i++){
			// Converts i to a decimal string and back into a BigInteger only so it can be printed
			// in base 16. toString(16) gives lower case without leading zeros, hence toUpperCase;
			// for example, i = 255 prints FF.
			BigInteger bigInt3=new BigInteger(String.valueOf(i),10);
			String m3 = bigInt3.toString(16);
			System.err.println(m3.toUpperCase());
		}

	}
}
