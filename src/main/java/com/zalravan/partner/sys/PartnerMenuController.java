/*
 * Maps /partner/tree to the view name of the partner menu tree page, adding no model data.
 */
package com.zalravan.partner.sys;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("/partner")
@RequestMapping("/partner")
public class PartnerMenuController {
    @RequestMapping("/tree")
    public String tree() {
        return "partner/sys/menuTree";
    }

}
