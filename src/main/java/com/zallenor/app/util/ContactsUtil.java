/*
 * Reads the phone-number rows from the system contacts provider and turns each row with a
 * non-empty number into a ContactPeson holding the number, display name and, if there is one, a
 * decoded photo bitmap. The projection's column order sets the index constants, so the two must
 * change together. Each call rebuilds a shared static list and also returns it.
 */
package com.zallenor.app.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.zallenor.app.type.ContactPeson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ContactsUtil {

	/**
	 * Shared static result, replaced by a new list on each call to getContactInformation; callers
	 * holding an older list keep the old contents.
	 */
	public static ArrayList<ContactPeson> contacts;  
	
	// 联系人的ID索引     
	    public static final int PHONES_CONTACT_ID_INDEX = 3;  
	    // 联系人的姓名索引     
	    public static final int PHONES_DISPLAY_NAME_INDEX = 0;  
	    // 联系人的电话号码索引     
	    public static final int PHONES_NUMBER_INDEX = 1;  
	    // 联系人头像ID  
	    public static final int PHONES_PHOTO_ID_INDEX = 2;  
	    /**    查询联系人所需的列**/     
	    public static final String[] PHONES_PROJECTION = new String[] {   
	      
	    	ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,    
	    	ContactsContract.CommonDataKinds.Phone.NUMBER,   
	    	ContactsContract.CommonDataKinds.Photo.PHOTO_ID,  
	    	ContactsContract.CommonDataKinds.Phone.CONTACT_ID      
	    };    
	    /**    得到手机通讯录联系人信息**/   
	    public static  ArrayList<ContactPeson> getContactInformation(Context cx
	    		) {  
	    	   
	       ContentResolver resolver = cx.getContentResolver();  
	      
	       // 获取手机联系人  
	       Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,   PHONES_PROJECTION, null, null, null);  
	       // Made before the null check, so a null cursor gives back an empty list rather than
	       // null.
	       contacts = new ArrayList<ContactPeson>();  
	       if(phoneCursor != null){  
	          while(phoneCursor.moveToNext()){  
	        	  // Built before the number check, so a row with an empty number just drops this
	        	  // object and skips to the next row.
	        	  ContactPeson contact_person = new ContactPeson();
	             
	             //得到手机号码  
	              String phoneNumber = phoneCursor.getString(PHONES_NUMBER_INDEX);  
	             //当手机号码为空的或者为空字段 跳过当前循环  
	            if(TextUtils.isEmpty(phoneNumber))  
	                continue;  
	                 
	       	      //得到联系人名称  
	              String contactName = phoneCursor.getString(PHONES_DISPLAY_NAME_INDEX);  
	             
	              //得到联系人ID  
	              Long contactid = phoneCursor.getLong(PHONES_CONTACT_ID_INDEX);  
	                 
	              //得到联系人头像ID  
	              Long photoid = phoneCursor.getLong(PHONES_PHOTO_ID_INDEX);  
	                 
	              //得到联系人头像Bitamp  
	               Bitmap contactPhoto = null;  
	                 
	              //photoid 大于0 表示联系人有头像  
	              if(photoid > 0 ) {  
	            	  // The photo is opened from the contact's URI built from the contact ID, not
	            	  // from the photo ID; the photo ID only decides whether to try.
	            	  Uri uri =ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactid);  
	                  InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(resolver, uri); 
	            	  try {
	            		  contactPhoto = BitmapFactory.decodeStream(inputStream); 
	            	  } finally {
	            		  // The stream is closed in finally even if decoding throws, and an error
	            		  // on close is swallowed so one bad photo does not stop the loop.
	            		  if (inputStream != null) {
	            			  try {
	            				  inputStream.close();
	            			  } catch (IOException e) {
	            			  }
	            		  }
	            	  }
                }  
	              
	                // Only number, name and photo are stored; the contact ID read above is used
	                // just for the photo lookup.
	                contact_person.setContact_number(phoneNumber);
	                
	                contact_person.setContact_name(contactName);
	                
	                contact_person.setContact_photo(contactPhoto);
	                
	                contacts.add(contact_person);
	   
	           }  
	           // Closed only after the loop has read every row.
	           phoneCursor.close();  
	           
	       }   
	    	// Returns the same list object now held in the static contacts field.
	    	return contacts;
	     }    
}
