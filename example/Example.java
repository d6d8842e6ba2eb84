/*
 * Builds a shared key from random table indices and two random exponents, prints the sender's and
 * receiver's keys, then prints the first argument encrypted with that key under each cipher type.
 */
import cg.cntc.diffieHellmanKey.DHKeyExchange;
import cg.cntc.enDeCrypt.MultiCipherService;

public class Example {

	/**
	 * agree on a key, then print the text encrypted in each crypt type
	 */
	public static void main(String[] args) throws Exception {
		DHKeyExchange      dh      = new DHKeyExchange();
		int                pkSeq1  = dh.getIntRandom(DHKeyExchange.MAX_RANDOM_PK1);
		int                pkSeq2  = dh.getIntRandom(DHKeyExchange.MAX_RANDOM_PK2);
		int                random1 = dh.getIntRandom(DHKeyExchange.MAX_RANDOM_A);
		int                random2 = dh.getIntRandom(DHKeyExchange.MAX_RANDOM_A);
		// The receiver call below gets the same four values, so the two printed keys can be
		// compared.
		String             key     = dh.getSenderDHKey(pkSeq1, pkSeq2, random1, random2);
		MultiCipherService service = new MultiCipherService();
		System.out.println("sender key : " + key);
		System.out.println("receiver key : " + dh.getReceiverDHKey(pkSeq1, pkSeq2, random1, random2));
		for (int type = 0; type < MultiCipherService.MAX_TYPE_NUM; type++) {
			service.setCryptType(type);
			// Needs one argument; without it this throws ArrayIndexOutOfBoundsException after both
			// keys are printed.
			System.out.println("type " + type + " : " + service.encrypt(key, args[0]));
		}
	}
}
