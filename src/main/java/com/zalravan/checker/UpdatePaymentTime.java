/*
 * Sets payment_time on payment-detail rows of a fixed list of charge items to the earliest
 * charge_date within each running-number group. doWork reads the grouped rows over one connection
 * and queues one update per group on a second connection. It then commits the whole batch at once,
 * or rolls it back and rethrows if the batch fails.
 */
package com.zalravan.checker;

import com.mysql.jdbc.Connection;
import com.thinkgem.jeesite.common.utils.DateUtils;

import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

public class UpdatePaymentTime {

	public static void doWork() throws SQLException{
		// Grouping by running_number gives one result row per running number, with zuida and
		// zuixiao holding the largest and smallest charge_date in the group. Under MySQL's
		// grouping, create_date comes from an unspecified row of the group.
		String sql ="select *,max(charge_date) as zuida,min(charge_date) as zuixiao from sa_payment_detail where create_date>'2017-09-01'and charge_item_id in ('cab4','cab7','cab9','cab10','cab74','cab75','cab80','cab97','cab98') and type ='cab' group by running_number";
		// Reading and writing use separate connections because the result set is still open while
		// updates are queued. All five resources close in reverse order when the block exits.
		try (Connection readConn = getConn();
				PreparedStatement p = readConn.prepareStatement(sql);
				ResultSet result = p.executeQuery();
				Connection conn = getConn();
				Statement state = conn.createStatement()) {
			int i = 0;
			conn.setAutoCommit(false);
			while(result.next()){
				Date zuida =  result.getTimestamp("zuida");	
				Date zuixiao = result.getTimestamp("zuixiao");	
				Date createDate = result.getTimestamp("create_date");	
				String runningNumber = result.getString("running_number");	
				System.out.println(i++ +":"+DateUtils.formatDateTime(zuida)+"----"+DateUtils.formatDate(zuixiao)+"------"+DateUtils.formatDateTime(createDate));
				// Example: a running number with charge dates at 10:00 and 12:00 gets 10:00 as
				// payment_time on every matching row of the listed items.
				String updateSql ="update sa_payment_detail set payment_time='"+DateUtils.formatDateTime(zuixiao)+"' where running_number = '"+runningNumber+"' and charge_item_id in ('cab4','cab7','cab9','cab10','cab74','cab75','cab80','cab97','cab98')";
				state.addBatch(updateSql);
			}
			try {
				state.executeBatch();
				conn.commit();
			} catch (SQLException e) {
				conn.rollback();
				throw e;
			}
		}
	}
	
	
	

	/**
	 * Connection errors are wrapped in IllegalStateException, which is unchecked, so main's
	 * SQLException handler does not catch them.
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
			throw new IllegalStateException(e);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
			
		return conn;
	}
	
	public static void main(String[] args) {
		try {
			doWork();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
