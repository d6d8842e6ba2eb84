package cg.cntc.diffieHellmanKey;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Random;

public class DHKeyExchange {

	public static final int MAX_RANDOM_A 	= 300;
	/**
	 * Both bounds equal the ten entries in each key table, so getIntRandom(10) always yields a
	 * valid index 0..9.
	 */
	public static final int MAX_RANDOM_PK1 	= 10;
	public static final int MAX_RANDOM_PK2 	= 10;
	
	private final String[] arrPrivateKey1  = {"1442968193", "524287", "30029", "2147483647", "2976221",
											  "3021377", "2796203", "174763", "95369", "786431"};
	private final String[] arrPrivateKey2  = {"22903", "64286", "21980", "48476", "18746",
			  								  "24437", "27643", "18847", "32547", "30017"}; 
	
		
	/**
	 * return random value
	 * @return random value	
	 */
	public int getIntRandom(int nMax) {
        // nextInt returns 0..nMax-1. nMax must be positive, or it throws, and nothing here catches
        // that.
        Random random = new SecureRandom();
        return random.nextInt(nMax);
    }
	
	/**
	 * private key 1과  2, 난수 2개로 DH key 생성 후 반환 
	 * @return dh key	
	 */
	public String getSenderDHKey(int nPkSeq1, int nPkSeq2, int nRandom1, int nRandom2) {
		BigInteger bpk1   = null;
        BigInteger bpk2   = null;
		String dhKey = "";
		int nDHV1 = 0;
		int nKey  = 0;
		try {
			// A bad index or a negative exponent throws, is caught below, and the method returns
			// an empty string.
			bpk1 = new BigInteger(arrPrivateKey1[nPkSeq1]);
	        bpk2 = new BigInteger(arrPrivateKey2[nPkSeq2]);
	        
	        // a의 자승을 N 으로 나눈 나머지 
	        nDHV1 = bpk2.pow(nRandom1).remainder(bpk1).intValue();	
	        // b의 자승을 N 으로 나눈 나머지 
	        BigInteger BDHV1 = new BigInteger(Integer.toString(nDHV1));
	        // Every modulus is at most 2147483647, so the remainder fits in an int and intValue
	        // loses nothing.
	        nKey = BDHV1.pow(nRandom2).remainder(bpk1).intValue();
	        
	        dhKey  = Integer.toString(nKey);
	        bpk1 = null;  
	        bpk2 = null; 
		}
		catch (Exception ex) {
			ex.printStackTrace();
			bpk1 = null;  
	        bpk2 = null;
		}
		
		return dhKey;
	}
	
	
	

	/**
	 * private key 1과  2, 난수 2개로 master key 생성 후 반환 
	 *                     Sender 의 난수와 receiver 난수가 바뀐다. 
	 * @return dh key	
	 */
	public String getReceiverDHKey(int nPkSeq1, int nPkSeq2, int nRandom1, int nRandom2) {
		BigInteger bpk1   = null;
        BigInteger bpk2   = null;
		String dhKey = "";
		int nDHV2 = 0;
		int nKey  = 0;
		try {
			bpk1 = new BigInteger(arrPrivateKey1[nPkSeq1]);
	        bpk2 = new BigInteger(arrPrivateKey2[nPkSeq2]);
	        
	        // The exponents are applied in the reverse order of getSenderDHKey. With exponents 2
	        // and 3, both methods give pk2^6 mod pk1, so the same arguments produce the same key.
	        nDHV2 = bpk2.pow(nRandom2).remainder(bpk1).intValue();	
	        BigInteger BDHV2 = new BigInteger(Integer.toString(nDHV2));
	        nKey = BDHV2.pow(nRandom1).remainder(bpk1).intValue();
	        
	        dhKey  = Integer.toString(nKey);
	        bpk1 = null;  
	        bpk2 = null; 
		}
		catch (Exception ex) {
			ex.printStackTrace();
			bpk1 = null;  
	        bpk2 = null;
		}
		
		return dhKey;
	}

	

}
