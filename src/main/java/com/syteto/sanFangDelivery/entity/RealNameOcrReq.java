/*
 * Empty request type with no fields, members or serialization annotations.
 */
package com.syteto.sanFangDelivery.entity;

public class RealNameOcrReq {
}
