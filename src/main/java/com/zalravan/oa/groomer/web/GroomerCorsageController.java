/*
 * Spring MVC controller under the configured admin path that only returns the view name for the
 * corsage management page.
 */
package com.zalravan.oa.groomer.web;

import org.apache.shiro.authz.annotation.RequiresPermissions;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 *
 * 胸花管理
 * 
 */
@Controller
@RequestMapping("${adminPath}/groomer/groomerCorsage")
public class GroomerCorsageController {

    /**
     * Shiro blocks the request unless the current subject holds this permission; both "list" and
     * the bare path reach it.
     */
    @RequiresPermissions("groomer:groomerCorsage:view")
    @RequestMapping(value = {"list", ""})
    public String page() {
        return "oa/groomer/groomerCorsage";
    }

}
