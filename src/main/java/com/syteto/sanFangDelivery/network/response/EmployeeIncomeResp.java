/*
 * Binds an EmployeeIncome reply to a required HEADER and zero or more InfoDetail rows parsed as
 * EmployeeIncomeResp1. Rows sit inline under the root and are reached through the getter and
 * setter pair.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "EmployeeIncome")
public class EmployeeIncomeResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;


    /**
     * Private, but the parser still fills it through reflection. It starts as an empty ArrayList,
     * so with no rows the getter returns an empty list rather than null, unless the setter was
     * given null. The type attribute fixes the element class used for each row.
     */
    @ElementList(name = "InfoDetail", inline = true, type = EmployeeIncomeResp1.class, required = false)
    private List<EmployeeIncomeResp1> employeeIncomeResp1s = new ArrayList<EmployeeIncomeResp1>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }


    /**
     * Returns the held list itself, so edits by the caller change this object's rows.
     */
    public List<EmployeeIncomeResp1> getEmployeeIncomeResp1s() {
        return employeeIncomeResp1s;
    }

    public void setEmployeeIncomeResp1s(List<EmployeeIncomeResp1> employeeIncomeResp1s) {
        this.employeeIncomeResp1s = employeeIncomeResp1s;
    }

    /**
     * The string includes only the header and none of the income rows.
     */
    @Override
    public String toString() {
        return "EditOrderUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
