/*
 * Empty base type shared by the add, edit and family-survey request bodies.
 */
package com.prinotec.havucum.data.request;

public class FamilyMemberRequest {
}
