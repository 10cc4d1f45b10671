package com.tortevex.mm.me.model.bean;

/**
 * A phone number to dial: the service line or a doctor's assistant.
 */
public class PhoneBean {
    public String phone;
}
