/*
 * Reads framed responses from a long-lived socket on its own thread and hands each decoded packet
 * to callbacks by its command word. readDataFromServer pulls up to 1024 bytes at a time. It
 * prepends any undecoded remainder from the previous pass and decodes the result with
 * ParsePackKits. checkRespPack then handles each decoded field list. The shared CommonParam locker
 * and the heartbeat lock object are notified as responses arrive, so setLocker, sethbLocker and,
 * for file commands, registerSocketReadCb must be called before run starts. Any failure ends the
 * loop and reports through onReconnect.
 */
package com.zendatro.LongConn;

import android.annotation.TargetApi;
import android.os.Build;

import com.google.gson.Gson;
import com.zendatro.API.CSSLog;
import com.zendatro.LongConn.process.CmdsConstant;
import com.zendatro.LongConn.process.CommonParam;
import com.zendatro.LongConn.process.ParsePackKits;
import com.zendatro.infs.OnChatListener;
import com.zendatro.moudles.ChatBackBean;
import com.zendatro.moudles.ChatHistoryBean;
import com.zendatro.moudles.ChatHistoryMimeAndActBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SocketRead implements Runnable {
	/**
	 * Keeps the read loop running. It is cleared on end of stream, on a rejected packet, on kick,
	 * on a read failure or through endReadThread. It is volatile, so a stop request from another
	 * thread is seen by the loop.
	 */
	private volatile boolean excute = true;

	/**
	 * The last decode result is kept across loop passes. Its remain is prepended to the next
	 * bytes, and checkRespDecode uses it to decide whether the next pass reads from the socket at
	 * all.
	 */
	private ParsePackKits.ResultType decodeResp;
	private InputStream inputStream;
	ParsePackKits pushServiceKits;
	private final Socket socket;
	private final TransmitCmdService.SocketReadCallback socketReadCallback;

	/**
	 * Shared with threads that wait for responses; its seqNo is compared with each heartbeat
	 * sequence number.
	 */
	private CommonParam locker;
	private Object hbLocker;
	
	private int threadHashCode;
	private OnChatListener onChatListener;
	private TransmitFileService.FileSocketReadCallback callback;
	
	public SocketRead(Socket socket
			, TransmitCmdService.SocketReadCallback socketReadCallback) {
		this.socket = socket;
		pushServiceKits = new ParsePackKits();
		this.socketReadCallback = socketReadCallback;
		this.threadHashCode=this.hashCode();
	}
	
	public void registerSocketReadCb(TransmitFileService.FileSocketReadCallback callback){
		this.callback=callback;
	}

	public void endReadThread(boolean excute) {
		this.excute = excute;
	}

	public void setLocker(CommonParam locker) {
		this.locker = locker;
	}
	
	public void sethbLocker(Object locker) {
		this.hbLocker = locker;
	}

	/**
	 * Loops until excute is cleared. Each pass reads one chunk, joins it to the leftover text,
	 * decodes it and dispatches the packet. It returns after reporting a reconnect on end of
	 * stream or on a packet that checkRespPack rejects.
	 */
	void readDataFromServer() throws IOException {

		while (excute) {
			inputStream = socket.getInputStream();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len = 0;
			// The read is skipped when the last decode succeeded and left a non-empty remain. Then
			// len stays 0 and only that remain is decoded, so a second packet that is already
			// buffered is handled before blocking on the socket.
			if (checkRespDecode()) {
				len = read(buffer);				
			}

			// read returns -1 at end of stream, or when no stream is set; the excute check avoids
			// a reconnect report after a requested stop.
			if (len == -1 && excute) {
				inputStream.close();
				socketReadCallback.onReconnect(
						"outstream err");
				excute = false;
				break;
			}

			// The time is taken before decoding, so push handlers get the arrival time and not the
			// dispatch time.
			long receiveTime = System.currentTimeMillis();
						
			baos.write(buffer, 0, len);
			String tmp_respStr = ParsePackKits.byteArrayToStr(baos.toByteArray()).toString();
			
			if(isRemain()){				
				tmp_respStr = decodeResp.finalResult.remain + tmp_respStr;
			}
			
			decodeResp = pushServiceKits.decodeResp(tmp_respStr);
			// An incomplete frame is not dispatched. The next pass reads more bytes and joins them
			// to this result's remain.
			if(!decodeResp.finalResult.decodeOK){
				continue;
			}
			
			List<String> listResult = decodeResp.finalResult.resultList;
			// A false result means a malformed or rejected packet, and its first field is passed
			// as the reconnect reason.
			boolean result = checkRespPack(listResult, receiveTime);			
			
			if (!result) {
				inputStream.close();
				socketReadCallback.onReconnect(
						listResult.get(0));
				excute = false;
				break;
			}
		}
	}

	/**
	 * Returns false only when the list has fewer than two fields, or when an error code arrives
	 * for any command other than cmn_chat. Exceptions during dispatch are caught and give true, so
	 * the read loop keeps going.
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD) private boolean checkRespPack(List<String> listResult, long receiveTime) throws IOException {
		String code, cmdstr;
		String seq_no = null;

		try{
			cmdstr = listResult.get(0);
			seq_no = listResult.get(1);
		}catch(IndexOutOfBoundsException e){
			return false;
		}
		
		System.out.println("checkRespPack commandWord = "+cmdstr);
		code = listResult.get(listResult.size() - 1);
		// A last field such as "-xy" is logged as the decimal values of its two bytes after the
		// dash.
		if(code.startsWith("-") && code.length() > 2)
		{
			byte[] codestrbytes = code.substring(1).getBytes("ISO-8859-1");
			System.out.println("listResult = "+String.format("%02d %02d", codestrbytes[0], codestrbytes[1]));
		}
		
		System.out.println("listResult = "+Arrays.toString(listResult.toArray()));
		/**
		 这里判断错误码
		*/
		if(handlerError(listResult)){
			// For a cmn_chat error, handlerError has already reported the failure, so the list is
			// cleared and the connection is kept.
			if(cmdstr.equals("cmn_chat")){
				decodeResp.finalResult.resultList.clear();
				return true;
			}else{
				return false;
			}
		}
		
		try {
			// valueOf throws for an unknown command word. The catch below swallows it, so unknown
			// packets are ignored and wake no waiter.
			CmdsConstant.CMDSTR cmdtag = CmdsConstant.CMDSTR.valueOf(cmdstr);

			// Every command except hb wakes one waiter on the locker before its own handling.
			if (cmdtag != CmdsConstant.CMDSTR.hb) {

				synchronized (locker) {
					locker.notify();
				}
			}

			switch (cmdtag) {
				case hb:
					synchronized (hbLocker) {
						hbLocker.notify();
					}

					// The heartbeat waiter is always woken; onReady fires only when the reply
					// echoes locker.seqNo.
					if (locker.seqNo == Integer.parseInt(seq_no)) {
						socketReadCallback.onReady();
					}
			
					break;

				case push:
				case re_push:

					synchronized (locker) {
						locker.notifyAll();
					}

					// Push layout: index 2 is the tag and index 3 onward is the payload. subList
					// is a view backed by listResult.
					String push_tag = listResult.get(2);

					List<String> pushList = listResult.subList(3,
							listResult.size());

					socketReadCallback.hasPush(pushList, seq_no, push_tag,
							receiveTime);
					break;

				case kick:
					// The loop stops here, and returning true lets it exit without a second
					// reconnect report.
					excute = false;
					inputStream.close();
					socketReadCallback.onReconnect("kick");

					synchronized (locker) {
						locker.notifyAll();
					}
					break;

				case mss:

					synchronized (locker) {
						locker.notifyAll();
					}
					break;
					
				case pok:
					synchronized (locker) {
						locker.notifyAll();
					}
					break;					

				case file_ul:

					synchronized (locker) {
						locker.notifyAll();
					}

					// callback is only set by registerSocketReadCb, so it must be registered
					// before file upload replies arrive.
					callback.onFileUploadSuccess();
					break;

				case file_ul_begin:

					synchronized (locker) {
						locker.notifyAll();
					}

					callback.onFileUploadBegin(Integer.parseInt(seq_no));

					break;
					
				case file_ul_end:
					synchronized (locker) {
						locker.notifyAll();
					}

					callback.onFileUploadEnd();

					break;

				case auth:		
					String str_ip_number = listResult.get(2);
					String str_hosts = listResult.get(3);
					// A field holding both "." and ":" is taken as one ready address. It is
					// returned at once without waking the locker.
					if(str_ip_number.contains(".")&str_ip_number.contains(":")){
						String []ipsString = new String[1];
						ipsString[0] = str_ip_number;
						socketReadCallback.onIPHostReceived(ipsString);
						return true;
					}
					
					char [] hostsFrame = str_hosts.toCharArray();
					// The first char of the hosts field is the entry count; a count of zero is
					// only logged.
					char ips_number = hostsFrame[0];

					if(ips_number==0){
						try {
							throw new Exception("ips lenth == 0");
						} catch (Exception e) {
							e.printStackTrace();							
						}
					}
					else if(ips_number>0){
						StringBuffer sb;
						String[] ipsString = new String[ips_number];
						// Entry i spans chars (i-1)*6+1 up to i*6+1, e.g. i=2 covers chars 7 to
						// 12.
						for(int i = 1;i<=ips_number;i++){
							// each host entry is 6 chars: 4 address bytes followed by a big-endian port
							char [] ipcharArray = Arrays.copyOfRange(hostsFrame, (i-1)*6+1, (i*6+1));
							sb = new StringBuffer();
							sb.append(ipcharArray[0]&255).append(".");
							sb.append(ipcharArray[1]&255).append(".");
							sb.append(ipcharArray[2]&255).append(".");
							sb.append(ipcharArray[3]&255).append(":");
							// The port comes from two chars, e.g. 0x1F and 0x90 give 0x1F<<8|0x90
							// = 8080.
							String str = sb.append((ipcharArray[4]&255)<<8|ipcharArray[5]).toString();
							System.err.println("lqmlqmlqmstr:"+str);	
							ipsString[i-1] = str;
						}						
						socketReadCallback.onIPHostReceived(ipsString);
						
						synchronized (locker) {
							locker.notifyAll();
						}											
					}
					break;
				case r_hrr:					
					// A list with fewer than 7 fields carries the value list at index 5; a longer
					// one has an extra field at 5 and the list at 6.
					boolean sleep = listResult.size()<7?true:false;					
					
					String str_endtime = listResult.get(2);
					CSSLog.showLog("str_endtime", "str_endtime = "+str_endtime);
					
					Long Endtime = getCss_r_h_TimeInfo(str_endtime);
					String str_value = listResult.get(3);
					String str_valid = listResult.get(4);
					String str_bct;
					if(sleep){
						str_bct = listResult.get(5);
					}else{
						String str_time = listResult.get(5);
						str_bct = listResult.get(6);
					}					
					
					ArrayList<Integer> heartValueInfo = new ArrayList<Integer>();
					// "!" stands for the single value 255. Otherwise each char becomes its code,
					// e.g. 'A' gives "41", which is parsed back to 65.
					if(str_bct.equals("!")){
						heartValueInfo.add(255);
					}
					else{
						char[] hearArray = str_bct.toCharArray();					
						for (char c : hearArray) {
							heartValueInfo.add(Integer.valueOf(Integer.toHexString(c), 16));
						}
					}					
										
					socketReadCallback.hasHeartRr(heartValueInfo, str_endtime, str_value, str_valid);
					break;
					
				case r_hrh:	
					
					HashMap<String, ArrayList<Integer>> hashMaps = new HashMap<String ,ArrayList<Integer>>();
					ArrayList<Integer> one_h_valueList;
					
					// Index 3 is the replying number and entries start at index 4. A list of 4 or
					// fewer fields is reported as "error".
					if(listResult.size()>4){
						String telNumberReplied = listResult.get(3);
						for (int i = 4; i < listResult.size(); i++) {
							one_h_valueList = new ArrayList<Integer>();
							String s_value = listResult.get(i);
							// Entry layout: 2 chars version, 1 valid, 1 sn, then 4 and 4 chars
							// read as big-endian ints for start and end, then the values.
							String b_version = s_value.substring(0, 2);
							String n_valid = s_value.substring(2, 3);
							String n_sn = s_value.substring(3, 4);
							ByteBuffer buffers = ByteBuffer.wrap(s_value.substring(4, 8).getBytes("ISO-8859-1"));
							ByteBuffer buffere = ByteBuffer.wrap(s_value.substring(8, 12).getBytes("ISO-8859-1"));
							Integer timestart = buffers.order(ByteOrder.BIG_ENDIAN).getInt();
							Integer timeend = buffere.order(ByteOrder.BIG_ENDIAN).getInt();
							
							// The key joins start and end, e.g. 100 and 200 give "100L200"; equal
							// keys overwrite earlier entries.
							String timeInfo = new StringBuilder().append(timestart).append("L").append(timeend).toString();
							char[] hearArray = s_value.substring(12).toCharArray();
							for (char c : hearArray) {
								one_h_valueList.add(Integer.valueOf(Integer.toHexString(c), 16));
							}
							hashMaps.put(
									timeInfo, 
									one_h_valueList
									);
							// The callback runs once per entry, each time with the map built so
							// far.
							socketReadCallback.getHeartHistory(telNumberReplied, hashMaps);
						}
					}
					else if(listResult.size()<=4){
						hashMaps.put("error", null);
						socketReadCallback.getHeartHistory("error", hashMaps);
					}
					break;

				case cmn_chat_history:
					System.out.print("cmn_chat_history = "+Arrays.toString(listResult.toArray()));
					int chatNum = Integer.parseInt(listResult.get(2));

					Gson gson = new Gson();
					ArrayList chatHistoryBeans = new ArrayList();
					CSSLog.w("bbs", "chat his from css size = "+(listResult.size()-3));
					for(int i=3;i<listResult.size();i++){
						String s=listResult.get(i);
						CSSLog.w("Gson", "s == "+s);

						try{
							// When parsing as ChatHistoryBean throws, the same JSON is parsed as
							// the other bean type instead.
							ChatHistoryBean beans = gson.fromJson(s	, ChatHistoryBean.class);
							beans.setChatNum(chatNum);
							chatHistoryBeans.add(beans);
						} catch (Exception e) {
							System.out.print(e.getMessage());
							ChatHistoryMimeAndActBean bean = gson.fromJson(s, ChatHistoryMimeAndActBean.class);
							bean.setChatNum(chatNum);
							chatHistoryBeans.add(bean);
						}

						synchronized (locker) {
							locker.notifyAll();
						}
					}
					CSSLog.w("bbs", "chat his json2bean size = " + chatHistoryBeans.size());
					socketReadCallback.onChatHistory(chatHistoryBeans);
					break;

				case cmn_chat:
					if(listResult.size()>4){
						ArrayList<ChatBackBean> backBeans = new ArrayList<>();
						String s1 = listResult.get(2);
						boolean status1 = listResult.get(3).equals("1");
		                boolean status2 = listResult.get(4).equals("1");
						// Fields from index 5 come in pairs: a "x:y" field and then content. With
						// 9 fields, i=6 reads 5 and 6, and i=8 reads 7 and 8. A pair whose first
						// field lacks ":" is skipped.
						for(int i = 6;i<listResult.size();i+=2){
							String tmpT = listResult.get(i-1);
							if(!tmpT.contains(":")) continue;
							String[] t = tmpT.split(":");
							String contentS = listResult.get(i);
		                    
							ChatBackBean bean1 = new ChatBackBean(t[0], t[1], contentS);
							
		                    backBeans.add(bean1);
						}
						// A summary bean built from index 2 and the two "1" flags is always
						// appended last.
						backBeans.add(new ChatBackBean("","","",s1,status1,status2));

						socketReadCallback.getChat_Back(Integer.parseInt(seq_no), backBeans, true);
					}
					// Waiters are woken even when the packet is too short to report.
					synchronized (locker) {
						locker.notifyAll();
					}
					break;
					
				case st:					
					CSSLog.showLog("", " st listResult = "+Arrays.toString(listResult.toArray()));
					String tel_phoneNumber = listResult.get(2);						
					socketReadCallback.hasSt(tel_phoneNumber, listResult.get(3));
					
					synchronized (locker) {
						locker.notifyAll();
					}
					break;

				default:
					break;
			}

		} catch (Exception e) {
			// Only cmn_chat reports a failed dispatch to the callback; other exceptions are
			// dropped.
			if(cmdstr.equals("cmn_chat")){
				socketReadCallback.getChat_Back(Integer.parseInt(seq_no), null, false);
			}
	
			return true;		
		}
		
		return true;

	}
	
	/**
	 * Turns each char into two hex digits and reads the whole string as one number. For example,
	 * chars 0x01 and 0x0A give "010a", which is 266.
	 */
	private Long getCss_r_h_TimeInfo(String originalString){
		StringBuffer temp = new StringBuffer();
		char[] cCharArray = originalString
				.toCharArray();
		for (char c : cCharArray) {
			String iihEX = Integer.toHexString(c);
			if(iihEX.length()<2){
				iihEX = "0"+iihEX;
			}
			CSSLog.showLog("getCss_r_h_TimeInfo", "iihEX = "
					+ iihEX);
			temp.append(iihEX);
		}
		Long timeInfo = Long.parseLong(temp.toString(), 16);
		return timeInfo;
	}
	
	/**
	 * Field 2 is tested as an error code only when the list has more than two fields. A cmn_chat
	 * error is also reported to the chat callback with its sequence number.
	 */
	private boolean handlerError(List<String> listResult) {
		if(listResult.size()>2&&ParsePackKits.checkIsError(listResult.get(2))){
			if (listResult.get(0).equals("cmn_chat")) {
				socketReadCallback.getChat_Back(Integer.parseInt(listResult.get(1)), null, false);
			}

            return true;
        }
		return false;
	}

	/**
	 * Returns false only when a previous decode succeeded and its remain is neither null nor
	 * empty. For instance, decodeOK with remain "" gives true, and decodeOK with remain "ab" gives
	 * false.
	 */
	private boolean checkRespDecode(){
		boolean flag = true;		
		boolean c1 = decodeResp==null;		
		boolean c2 = decodeResp!=null&&decodeResp.finalResult.decodeOK?true:false;
		boolean c3 = false;
		if (decodeResp!=null&&decodeResp.finalResult.remain!=null) {
			 c3 = decodeResp.finalResult.remain.equals("")?true:false;			
		}
		if(c1){
			flag = true;
		}
		else if(c2 == false){			
			flag = true;
		}
		else if(c2==true&&c3==true){		
			flag = true;
		}
		else{			
			flag=false;
		}	
		
		return flag ;	
	}
	
	/**
	 * True when the last result holds leftover text that must be prepended to the next chunk.
	 */
	private boolean isRemain(){
		boolean isRemain = false;
		if (decodeResp!=null&&decodeResp.finalResult!=null&&decodeResp.finalResult.remain!=null&&
				!decodeResp.finalResult.remain.equals("")) {			
			isRemain = true;
		}	
		return isRemain;		
	}
	
	
	/**
	 * With no stream yet set it returns -1, and the loop treats that like end of stream.
	 */
	public int read(byte[] buffer) throws IOException{
		if(inputStream!=null){
			return inputStream.read(buffer);
		}
		return -1;
		
	}

	@Override
	public void run() {		
		try {
			readDataFromServer();
		} catch (SocketException e) {
			e.printStackTrace();
			onReadFailed();
		} catch (IOException e) {
			e.printStackTrace();
			onReadFailed();
		}		
	}

	/**
	 * Runs once per connection: the excute check stops a second reconnect report after the loop or
	 * a kick has already stopped it.
	 */
	private void onReadFailed() {
		if (!excute) {
			return;
		}
		excute = false;
		try {
			socket.close();
		} catch (IOException ignored) {
		}
		socketReadCallback.onReconnect("outstream err");
	}
	
	

}
