/*
 * Runs one-off JDBC maintenance on the sa_payment_detail table: recomputing payment_money from
 * payment_num and a unit price, raising counts, deleting one charge item's rows and inserting
 * fixed rows. Each routine that touches the database gets its own MySQL connection from getConn,
 * whose URL and credentials come from the jdbc.* keys in Global config, and closes it after its
 * last statement. createChip, addNum and magicWaterFee turn off auto-commit, queue statements on
 * one Statement and commit the batch together, while deleteTuikuan applies each statement as it
 * runs. main calls only createChip.
 */
package com.zalravan.checker;

import com.mysql.jdbc.Connection;
import com.mysql.jdbc.PreparedStatement;
import com.thinkgem.jeesite.common.utils.IdGen;

import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

public class CreateData2015 {

	public void createChip() throws SQLException{
		Map<String, String> rIdNum = new HashMap<String, String>();
		Connection conn = getConn();
		// Takes at most 2401 cab24 rows, lowest ids first; the strict comparisons leave out rows
		// whose charge_date equals either bound.
		String sql = "select id,running_number from sa_payment_detail where charge_date>'2015-01-01' and charge_date<'2015-12-31' and charge_item_id = 'cab24' order by id limit 2401";
		PreparedStatement pstmt = (PreparedStatement) conn.prepareStatement(sql);
		ResultSet rs = pstmt.executeQuery();
		// Auto-commit is switched off only after the query has run, so the queued recomputes and
		// deduction become visible together at the commit; if executeBatch throws, the commit is
		// never reached.
		conn.setAutoCommit(false);
		Statement state = conn.createStatement();
		String youhuiId = "";
		while(rs.next()){
			String id = rs.getString(1);
			String runningNum = rs.getString(2);
			// Overwritten on every pass, so after the loop it holds the id of the last row read,
			// which is the largest id among those selected because of the order by id.
			youhuiId = id;
			String s = "update sa_payment_detail set payment_num = (payment_num+1) where id = '"+id+"'"; 
		}
		
		// Same date window and row limit, now for cab23; pstmt and rs are reassigned to this
		// second query.
		sql = "select id,running_number from sa_payment_detail where charge_date>'2015-01-01' and charge_date<'2015-12-31' and charge_item_id = 'cab23' order by id limit 2401";
		pstmt = (PreparedStatement) conn.prepareStatement(sql);
		rs = pstmt.executeQuery();
		while(rs.next()){
			String id = rs.getString(1);
			String runningNum = rs.getString(2);
			String s = "update sa_payment_detail set payment_num = (payment_num+1) where id = '"+id+"'"; 
		}
		
		// Recomputes payment_money for every cab24 row in the window, not only the 2401 read
		// above, at 50 per unit: payment_num 3 gives 150.
		String upSql = "update sa_payment_detail set payment_money = (payment_num*50) where charge_item_id = 'cab24' and charge_date>'2015-01-01' and charge_date<'2015-12-31'";
		// cab23 rows are priced at 100 per unit, so payment_num 3 gives 300.
		String upSql2 = "update sa_payment_detail set payment_money = (payment_num*100) where charge_item_id = 'cab23' and  charge_date>'2015-01-01' and charge_date<'2015-12-31'";
		// Queued after upSql, so the 24 comes off the freshly recomputed amount: a cab24 row with
		// payment_num 2 ends at 2*50-24 = 76.
		String youhui = "update sa_payment_detail set payment_money = (payment_money-24) where id = '"+youhuiId+"'";
		state.addBatch(upSql);
		state.addBatch(upSql2);
		state.addBatch(youhui);
		state.executeBatch();
		conn.commit();
		conn.close();
	}
	
	public void addNum() throws SQLException{
		Map<String, String> rIdNum = new HashMap<String, String>();
		Connection conn = getConn();
		// Picks up to 60 cab22 rows of type cab whose payment_num is above 4, lowest ids first.
		String sql = "select id,running_number,payment_num from sa_payment_detail where charge_item_id = 'cab22'  and type = 'cab' and payment_num > 4 order by id limit 60 ";
		PreparedStatement pstmt = (PreparedStatement) conn.prepareStatement(sql);
		ResultSet rs = pstmt.executeQuery();
		conn.setAutoCommit(false);
		Statement state = conn.createStatement();
		int calc = 0;
		while(rs.next()){
			String id = rs.getString(1);
			String runningNum = rs.getString(2);
			String paymentNum = rs.getString(3);
			// Each selected row's count goes up by one in the batch, and calc counts the queued
			// rows, so the printed total is at most 60.
			String updateSql = "update sa_payment_detail set payment_num = (payment_num+1) where id = '"+id+"'";
			state.addBatch(updateSql);
			calc++;
		}
		System.out.println(calc);
		// Queued after the increments and covering all cab22 rows regardless of type or count, so
		// the selected rows are priced on their new count: payment_num 5 with price 30 becomes 6
		// and 180.
		String upSql = "update sa_payment_detail set payment_money = (payment_num*price) where charge_item_id = 'cab22' ";
		
		state.addBatch(upSql);
		
		state.executeBatch();
		conn.commit();
		conn.close();
	}
	
	public void deleteTuikuan() throws SQLException{
		Connection conn = getConn();
		// Auto-commit stays at the JDBC default, which is on for a new connection, so each
		// statement takes effect as it runs and a failure part-way leaves the earlier ones
		// applied.
		Statement state = conn.createStatement();
		String sql = "delete from sa_payment_detail where charge_item_id = 'cku17'";
		state.execute(sql);
		// After the cku17 rows are removed, payment_money is reset to payment_num times price for
		// five charge items, one statement each.
		sql = "update sa_payment_detail set payment_money = (payment_num*price) where charge_item_id = 'cab11'";
		state.execute(sql);
		sql = "update sa_payment_detail set payment_money = (payment_num*price) where charge_item_id = 'cab9'";
		state.execute(sql);
		sql = "update sa_payment_detail set payment_money = (payment_num*price) where charge_item_id = 'cab4'";
		state.execute(sql);
		sql = "update sa_payment_detail set payment_money = (payment_num*price) where charge_item_id = 'cab6'";
		state.execute(sql);
		sql = "update sa_payment_detail set payment_money = (payment_num*price) where charge_item_id = 'cab8'";
		state.execute(sql);
		
		conn.close();
	}

	public void showFee(){
		
	}
	
	public void magicWaterFee() throws SQLException{
		Connection conn = getConn();
		Statement state = conn.createStatement();
		conn.setAutoCommit(false);
		// Eleven fixed rows under four charge items, each with a fresh IdGen.uuid() id, type cab
		// and del_flag 0; payment_money is stored as written, not derived from price and
		// payment_num, and some rows share a running_number.
		String sql1 = "insert into sa_payment_detail(charge_item_id,charge_date,member_code,id,payment_money,running_number,order_id,price,type,payment_num,create_by,create_date,update_by,update_date,del_flag) values('molipian','2015-01-31','','"+IdGen.uuid()+"','400','20150204135428316','','250','cab','2','1','2017-03-21','1','2017-03-21',0)";
		String sql2 = "insert into sa_payment_detail(charge_item_id,charge_date,member_code,id,payment_money,running_number,order_id,price,type,payment_num,create_by,create_date,update_by,update_date,del_flag) values('molipian','2015-02-28','','"+IdGen.uuid()+"','570','20150303150918866','','250','cab','3','1','2017-03-21','1','2017-03-21',0)";
		String sql3 = "insert into sa_payment_detail(charge_item_id,charge_date,member_code,id,payment_money,running_number,order_id,price,type,payment_num,create_by,create_date,update_by,update_date,del_flag) values('molipian','2015-03-31','','"+IdGen.uuid()+"','190','20150318093851020','','250','cab','1','1','2017-03-21','1','2017-03-21',0)";
		String sql4 = "insert into sa_payment_detail(charge_item_id,charge_date,member_code,id,payment_money,running_number,order_id,price,type,payment_num,create_by,create_date,update_by,update_date,del_flag) values('molipian','2015-08-26','','"+IdGen.uuid()+"','1000','20150204135428316','','250','cab','4','1','2017-03-21','1','2017-03-21',0)";
		String sql5 = "insert into sa_payment_detail(charge_item_id,charge_date,member_code,id,payment_money,running_number,order_id,price,type,payment_num,create_by,create_date,update_by,update_date,del_flag) values('molishui3','2015-01-31','','"+IdGen.uuid()+"','540','20150204135428316','','540','cab','1','1','2017-03-21','1','2017-03-21',0)";
		String sql6 = "insert into sa_payment_detail(charge_item_id,charge_date,member_code,id,payment_money,running_number,order_id,price,type,payment_num,create_by,create_date,update_by,update_date,del_flag) values('molishui3','2015-11-30','','"+IdGen.uuid()+"','2520','20151123110148083','','540','cab','12','1','2017-03-21','1','2017-03-21',0)";
		String sql7 = "insert into sa_payment_detail(charge_item_id,charge_date,member_code,id,payment_money,running_number,order_id,price,type,payment_num,create_by,create_date,update_by,update_date,del_flag) values('molishui3','2015-05-12','','"+IdGen.uuid()+"','2376','2015051211461409','','540','cab','12','1','2017-03-21','1','2017-03-21',0)";
		String sql8 = "insert into sa_payment_detail(charge_item_id,charge_date,member_code,id,payment_money,running_number,order_id,price,type,payment_num,create_by,create_date,update_by,update_date,del_flag) values('molishui1','2015-05-12','','"+IdGen.uuid()+"','790','2015051211461409','','510','cab','2','1','2017-03-21','1','2017-03-21',0)";
		String sql9 = "insert into sa_payment_detail(charge_item_id,charge_date,member_code,id,payment_money,running_number,order_id,price,type,payment_num,create_by,create_date,update_by,update_date,del_flag) values('molishui1','2015-11-30','','"+IdGen.uuid()+"','1020','20151123110148083','','510','cab','2','1','2017-03-21','1','2017-03-21',0)";
		String sql10 = "insert into sa_payment_detail(charge_item_id,charge_date,member_code,id,payment_money,running_number,order_id,price,type,payment_num,create_by,create_date,update_by,update_date,del_flag) values('molifen','2015-12-11','','"+IdGen.uuid()+"','400','20151211141403411','','220','cab','60','1','2017-03-21','1','2017-03-21',0)";
		String sql11 = "insert into sa_payment_detail(charge_item_id,charge_date,member_code,id,payment_money,running_number,order_id,price,type,payment_num,create_by,create_date,update_by,update_date,del_flag) values('molifen','2015-08-26','','"+IdGen.uuid()+"','660','20150826093601597','','220','cab','3','1','2017-03-21','1','2017-03-21',0)";
		state.addBatch(sql1);
		state.addBatch(sql2);
		state.addBatch(sql3);
		state.addBatch(sql4);
		state.addBatch(sql5);
		state.addBatch(sql6);
		state.addBatch(sql7);
		state.addBatch(sql8);
		state.addBatch(sql9);
		state.addBatch(sql10);
		state.addBatch(sql11);
		
		// All eleven inserts run as one batch and are committed together.
		state.executeBatch();
		conn.commit();
		conn.close();
	}
	
	
	/**
	 * Runs only createChip; an SQLException is printed and the program ends.
	 */
	public static void main(String[] args) {
		
		CreateData2015 cd2 = new CreateData2015();
		try {
			cd2.createChip();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Loads the MySQL driver by class name, then connects with jdbc.url, jdbc.username and
	 * jdbc.password from Global config. A missing driver or failed connection is only printed and
	 * null is returned, and callers use the result without checking it.
	 */
	private static Connection getConn(){
		String driver="com.mysql.jdbc.Driver";
		String url=com.thinkgem.jeesite.common.config.Global.getConfig("jdbc.url");
		String username=com.thinkgem.jeesite.common.config.Global.getConfig("jdbc.username");
		String password=com.thinkgem.jeesite.common.config.Global.getConfig("jdbc.password");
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
