/*
 * Generates and adjusts rows of the sa_payment_detail table over plain JDBC, and each public
 * method opens its own connection through getConn. createChip batches updates that set
 * payment_money from payment_num and a per-item price, then takes a fixed 12 off one row.
 * deleteTuikuan removes all rows of four charge items. addNum reads the cab22 rows, shuffles their
 * member codes, quantities and timestamps separately, and inserts new rows built from the
 * recombined values until a running quantity total would drop below zero. main runs only addNum.
 */
package com.zalravan.checker;

import com.mysql.jdbc.Connection;
import com.mysql.jdbc.PreparedStatement;
import com.thinkgem.jeesite.common.utils.DateUtils;
import com.thinkgem.jeesite.common.utils.IdGen;

import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class CreateData2016 {
	/**
	 * youhuiId ends as the id of the last cab24 row in id order, or stays empty if no row matched.
	 * The closing updates apply to every row of each charge item, not only to the selected rows.
	 */
	public void createChip() throws SQLException {
		Map<String,String> map = new HashMap<String,String>();
		Connection conn = getConn();
		String sql ="select id,running_number from sa_payment_detail where charge_date>'2016-01-01' and charge_date<'2016-12-31' and charge_item_id = 'cab24' order by id limit 943";
		PreparedStatement pstmt;
		pstmt = (PreparedStatement)conn.prepareStatement(sql);
		ResultSet rs = pstmt.executeQuery();
		// Autocommit is switched off after the first query has already run, so the three batched
		// updates below take effect together at conn.commit().
		conn.setAutoCommit(false);
		Statement state = conn.createStatement();
		String youhuiId="";
		while(rs.next()){
				String id = rs.getString(1);
				String number = rs.getString(2);
			   youhuiId = id;
				String s = "update sa_payment_detail set payment_num = (payment_num+1) where id = '"+id+"'";
		}
		String sql2 ="select id,running_number from sa_payment_detail where charge_date>'2016-01-01' and charge_date<'2016-12-31' and charge_item_id = 'cab23' order by id limit 943";
		PreparedStatement pstmt2;
		pstmt2 = (PreparedStatement)conn.prepareStatement(sql2);
		ResultSet rs2 = pstmt2.executeQuery();
		while(rs2.next()){
				String id = rs2.getString(1);
				String number = rs2.getString(2);
			   String s = "update sa_payment_detail set payment_num = (payment_num+1) where id = '"+id+"'";
		}
		// Example: a cab24 row with payment_num 3 gets payment_money 150, and a cab23 row with
		// payment_num 3 gets 300.
		String upSql = "update sa_payment_detail set payment_money = (payment_num*50) where charge_item_id = 'cab24'";
		String upSql2 = "update sa_payment_detail set payment_money = (payment_num*100) where charge_item_id = 'cab23'";
		// This runs after upSql in the same batch, so the 12 comes off the recomputed amount
		// rather than the earlier value.
		String youhui  = "update sa_payment_detail set payment_money = (payment_money-12) where id = '"+youhuiId+"'";
		state.addBatch(upSql);
		state.addBatch(upSql2);
		state.addBatch(youhui);
		
		state.executeBatch();
		
		conn.commit();
		conn.close();
	}
	/**
	 * Each delete runs in autocommit mode as its own statement, so if one fails the deletes before
	 * it stay applied.
	 */
	public void deleteTuikuan() throws SQLException{
		Connection conn = getConn();
		Statement state = conn.createStatement();
		state.execute("delete from sa_payment_detail where charge_item_id = 'cku17'");
		state.execute("delete from sa_payment_detail where charge_item_id = 'cab103'");
		state.execute("delete from sa_payment_detail where charge_item_id = 'cab17'");
		state.execute("delete from sa_payment_detail where charge_item_id = 'cab96'");
		conn.close();
	}
	
	public void addNum() throws SQLException{
		Connection conn = getConn();
		try {
		String sql ="select id,running_number,member_code,payment_num,charge_date from sa_payment_detail where charge_date>'2016-01-01' and type='cab' and charge_date<'2016-12-31' and charge_item_id = 'cab22'";
		PreparedStatement pstmt;
		pstmt = (PreparedStatement)conn.prepareStatement(sql);
		ResultSet rs = pstmt.executeQuery();
		conn.setAutoCommit(false);
		Statement state = conn.createStatement();
		List<String> members = new ArrayList<String>();
		List<String> nums = new ArrayList<String>();
		List<Date> dates = new ArrayList<Date>();
		while(rs.next()){
			   String s1 = rs.getString(1);
			   String s2= rs.getString(2);
			   String memberCode = rs.getString(3);
			   String payment_num = rs.getString(4);
			   Date date = rs.getTimestamp(5);
			members.add(memberCode);
			nums.add(payment_num);
			dates.add(date);
		}
		// Each source row adds exactly one entry to each list, so all three lists have the same
		// length. Shuffling them separately means index i joins a member, a quantity and a date
		// taken from different source rows.
		Collections.shuffle(members);
		Collections.shuffle(nums);
		Collections.shuffle(dates);
		// total is a quantity budget that each inserted row uses up by its payment_num.
		int total = 14708;
		for(int i = 0;i<members.size();i++){
			String memberCode = members.get(i);
			Date date = dates.get(i);
			String num = nums.get(i);
			Random r = new Random();
			// nextInt(1000) returns 0 to 999, and multiplying by 3600 in int arithmetic gives at
			// most 3,596,400 milliseconds, just under one hour, without overflow.
			long rNum = Long.valueOf(r.nextInt(1000)*60*60) ;
			System.out.println(rNum+""+date.getTime()+DateUtils.formatDate(date,"yyyy-MM-dd HH:mm:ss"));
			date = new Date(date.getTime()+rNum);
			System.out.println("-----------"+date.getTime()+DateUtils.formatDate(date,"yyyy-MM-dd HH:mm:ss"));
			// money is the quantity times 50, which matches the price value written below.
			// parseInt throws NumberFormatException if payment_num is null or not numeric.
			int money = Integer.parseInt(num)*50;
		   System.out.println();
		   // If the shift moves the time into another year, the unshifted timestamp of the same
		   // index is used instead.
		   if(!DateUtils.formatDate(date,"yyyy").equals("2016")){
			   System.out.println("到"+DateUtils.formatDate(date,"yyyy"));
			   date=dates.get(i);
		   }
		   
			   
		   // The running number is 12 time digits, a random value from 0 to 99 zero-padded to two
		   // digits by the "00" pattern (7 becomes "07"), then "@" and the member code.
		   String dateStr = DateUtils.formatDate(date,"yyMMddHHmmss");
		   Random random = new Random();
			int result = random.nextInt(100);
			DecimalFormat df =new    DecimalFormat("00"); 
	        String ra = df.format(result);
		   String runningNum = dateStr+ra+"@"+memberCode;
		   // The quantity is subtracted before the check, so the row that would take the total
		   // below zero is not added, and the loop stops there. Example: with total 10 and
		   // quantities 4, 4, 4, two rows are added and the third leaves -2 and breaks.
		   total = total - Integer.valueOf(num);
		   if(total<0){
			   break;
		   }
			String sql1 ="insert into sa_payment_detail(charge_item_id,charge_date,member_code,id,payment_money,running_number,order_id,price,type,payment_num,create_by,create_date,update_by,update_date,del_flag) values('cab22','"+
		   DateUtils.formatDate(date,"yyyy-MM-dd HH:mm:ss")+"','"+memberCode+"','"+IdGen.uuid()+"','"+money+"','"+runningNum+"','','"+50+"','cab','"+num+"','1','2017-03-26','1','2017-03-26',0)";
			state.addBatch(sql1);
		}
		// All queued inserts commit together. The finally block closes the connection after
		// success and after failure.
		state.executeBatch();
		conn.commit();
		} finally {
			conn.close();
		}
	}
	public void magicWaterFee() throws SQLException{
		
		
	}
	
	
	public static void main(String[] args) {
		CreateData2016 cd2 = new CreateData2016();
		try {
			cd2.addNum();
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}
	/**
	 * Reads the URL, user and password from the jdbc.* configuration keys. If the driver class is
	 * missing or connecting fails, it prints the stack trace and returns null.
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
