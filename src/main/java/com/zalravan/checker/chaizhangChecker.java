/*
 * Compares running numbers between two tables for one fixed month. It takes the rows of charging
 * item 12 in payment_order_detail and looks for a match among the cab116 rows of
 * sa_payment_detail, printing each order code that has none. insertData only assembles an insert
 * statement string from fixed values. main runs doCheck.
 */
package com.zalravan.checker;

import com.mysql.jdbc.Connection;
import com.mysql.jdbc.PreparedStatement;
import com.thinkgem.jeesite.common.utils.IdGen;

import java.io.IOException;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

public class chaizhangChecker {
	
	
	/**
	 * Both sides are loaded fully into lists of maps before comparing, and each pair is checked in
	 * a nested loop, so the cost grows with the product of the two row counts.
	 */
	public void doCheck() throws SQLException{
		String beforeSql = "select order_code,num from payment_order_detail where charging_item_id = '12' and create_date >= '2017-08-01' and create_date <= '2017-08-31 23:59:59' and del_flag = 0  ";
		String afterSql = "select running_number,payment_num from sa_payment_detail where  charge_item_id = 'cab116' and charge_date >= '2017-08-01' and charge_date <= '2017-08-31 23:59:59' and type='cab'";
		List<Map> beforeList = new ArrayList<Map>();
		// Each query has its own connection, which try-with-resources closes before the next query
		// opens.
		try (Connection conn1 = getConn();
				PreparedStatement pstmt1 = (PreparedStatement)conn1.prepareStatement(beforeSql);
				ResultSet rs1 = pstmt1.executeQuery()) {
		while(rs1.next()){
			Map map = new HashMap<>();
			// order_code is stored under the running_number key so that both lists can be read the
			// same way in the comparison.
			map.put("running_number", rs1.getString("order_code"));
			map.put("num", rs1.getString("num"));
			beforeList.add(map);
		}
		}
		List<Map> afterList = new ArrayList<Map>();
		try (Connection conn2 = getConn();
				PreparedStatement pstmt2 = (PreparedStatement)conn2.prepareStatement(afterSql);
				ResultSet rs2 = pstmt2.executeQuery()) {
		while(rs2.next()){
			Map map = new HashMap<>();
			map.put("running_number", rs2.getString("running_number"));
			map.put("num", rs2.getString("payment_num"));
			afterList.add(map);
		}
		}
		
		for(Map map:beforeList){
			String running_number = (String)map.get("running_number");
			String num = (String)map.get("num");
			boolean hasFind = false;
			for(Map map1:afterList){
				String running_number1 = (String)map1.get("running_number");
				String num1 = (String)map1.get("num");
				// A match depends on the running number alone, and the num values do not change
				// the result. A null order_code would throw NullPointerException here. Duplicate
				// order codes are each checked and each printed if unmatched.
				if(running_number.equals(running_number1)){
					hasFind = true;
					break;
				}
			}
			if(!hasFind){
				System.out.println("没有找到匹配项目"+running_number);
			}
		}
	}
	
	/**
	 * Builds the statement text in sql1 with a fresh id from IdGen.uuid(), fixed create and update
	 * fields, and del_flag 0.
	 */
	public void insertData(){
		String chargeId = "cku25";
		String memberCode = "5525";
		String date = "2017-08-21 20:28:08";
		String money = "";
		String price = "";
		String runningNumber = "";
		String type = "cku";
		String num = "";
		String sql1 ="insert into sa_payment_detail(charge_item_id,charge_date,member_code,id,payment_money,running_number,order_id,price,type,payment_num,create_by,create_date,update_by,update_date,del_flag) values('"+
				   chargeId+"','"+date+"','"+memberCode+"','"+IdGen.uuid()+"','"+money+"','"+runningNumber+"','','"+price+"','"+type+"','"+num+"','1','2017-09-24','1','2017-09-24',0)";
	}
	
	
	
	public static void main(String[] args) throws InvalidFormatException, IOException, InstantiationException, IllegalAccessException, SQLException, ParseException {
		chaizhangChecker checker = new chaizhangChecker();
		checker.doCheck();
	
	}
	
	
	
	/**
	 * Behaves the same as getConn in the other classes: on a missing driver or a failed connection
	 * it prints the stack trace and returns null.
	 */
	private static Connection getConn(){
		String driver = "com.mysql.jdbc.Driver";//指定数据库的驱动，固定写法
		String url = com.thinkgem.jeesite.common.config.Global.getConfig("jdbc.url");
		String username = com.thinkgem.jeesite.common.config.Global.getConfig("jdbc.username");
		String password = com.thinkgem.jeesite.common.config.Global.getConfig("jdbc.password");
		Connection conn = null;
		try {
			Class.forName(driver);
			conn = (Connection) DriverManager.getConnection(url, username, password);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
			
		return conn;
	}
	
	
	
	

}
