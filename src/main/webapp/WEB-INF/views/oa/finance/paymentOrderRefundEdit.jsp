<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>修改退费记录</title></head>
<body>
	<h1>修改退费记录</h1>
	<form method="post" action="${pageContext.request.contextPath}/a/finance/paymentOrderRefund/edit">
		<input type="hidden" name="id" value="${paymentOrderRefund.id}">
		<p>订单号：<c:out value="${paymentOrderRefund.orderCode}"/>　会员：<c:out value="${paymentOrderRefund.memberCode}"/>
			<c:out value="${paymentOrderRefund.memberName}"/>　订单金额：<c:out value="${paymentOrderRefund.totalPrice}"/></p>
		<input type="hidden" name="totalPrice" value="<c:out value='${paymentOrderRefund.totalPrice}'/>">
		<label>退费项目 <select name="chargingItemId">
			<c:forEach items="${itemList}" var="item">
				<option value="${item.id}" ${item.id == paymentOrderRefund.chargingItemId ? 'selected' : ''}><c:out value="${item.name}"/></option>
			</c:forEach></select></label>
		<label>退费项目名称 <input type="text" name="chargingItemName" value="<c:out value='${paymentOrderRefund.chargingItemName}'/>"></label>
		<label>部分退费 <select name="partRefundFlag"><option value="false">否</option>
			<option value="true" ${paymentOrderRefund.partRefundFlag ? 'selected' : ''}>是</option></select></label>
		<label>实际退费金额 <input type="text" name="partRefundPrice" value="<c:out value='${paymentOrderRefund.partRefundPrice}'/>"></label>
		<label>退费备注 <input type="text" name="refundRemark" value="<c:out value='${paymentOrderRefund.refundRemark}'/>"></label>
		<button type="submit">保存</button>
	</form>
</body>
</html>
