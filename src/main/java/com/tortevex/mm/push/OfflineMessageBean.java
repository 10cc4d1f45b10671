package com.tortevex.mm.push;

/**
 * The payload of an offline push; the app only hands it on and reads none of its fields.
 */
public class OfflineMessageBean {
}
