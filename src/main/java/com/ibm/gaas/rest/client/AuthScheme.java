/*
 * Selects how GaasClient authenticates the resource proxies that are not anonymous.
 */
package com.ibm.gaas.rest.client;

public enum AuthScheme
{
    GAAS_HMAC,
    BASIC,
    NONE;
}
