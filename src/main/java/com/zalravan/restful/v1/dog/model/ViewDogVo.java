package com.zalravan.restful.v1.dog.model;

import java.io.Serializable;

/**
 * One dog slot of a pedigree view (ViewCertificateVo, MyDogPedigreeVo).
 */
public class ViewDogVo implements Serializable {

	private static final long serialVersionUID = 1L;

}
