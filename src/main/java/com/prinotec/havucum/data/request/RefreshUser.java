/*
 * Empty Serializable class with no fields or behaviour of its own.
 */
package com.prinotec.havucum.data.request;

import java.io.Serializable;

public class RefreshUser implements Serializable {
}
