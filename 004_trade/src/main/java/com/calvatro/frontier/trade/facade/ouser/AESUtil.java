package com.calvatro.frontier.trade.facade.ouser;

/**
 * The name InvoiceResultDTO uses for the AES helper: the same cipher as AESUtil3 (encrypt, decrypt).
 */
public class AESUtil extends AESUtil3 {
}
