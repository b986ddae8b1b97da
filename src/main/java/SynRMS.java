import java.util.Random;

import javax.microedition.rms.RecordStore;

public class SynRMS
{
	public static RecordStore rs = null;
	public static String recordStoreName = "RingPass_RMS";
	Random rnd;
	
	public static boolean isFirstTime = false;

	public static byte[] bLevel = new byte[0];
	public final static byte bResetIndex = -1;
	public final static byte bResetValue = 0;

	public static String strError = "";
	public String strKey = "";

	/**
	 * Opens the RMS store
	 */
	public void openRecordStore()
	{
		strError="";
		try
		{
			rs = RecordStore.openRecordStore(recordStoreName, false);
			isFirstTime = false;
		}
		catch (Exception e)
		{
			strError += "1";
			System.out.println(" Creating new record store ");
			try
			{
				rs = RecordStore.openRecordStore(recordStoreName, true);
				// Runs before resetRecordStore, while bLevel is still empty, so it changes nothing
				// here.
				setRecord(bResetIndex, bResetValue);
				resetRecordStore();
				isFirstTime = true;
			}
			catch (Exception ex)
			{
				strError += "2" ;
				System.out.println(" Error creating new record store "+ex);
				ex.printStackTrace();			
			}
		}
	}

	/**
	 * Resets the RMS store
	 */
	public void resetRecordStore()
	{
		String strGenerNo = Integer.toString(1);
		String strLangNo = Integer.toString(0);
		String strLevelNo = Integer.toString(1);

		byte[] bGener = strGenerNo.getBytes();
		byte[] bLang = strLangNo.getBytes();
		byte[] bLevelNo = strLevelNo.getBytes();

		try
		{
			rs.addRecord(bGener, 0, bGener.length);
			rs.addRecord(bLang, 0, bLang.length);
			rs.addRecord(bLevelNo, 0,bLevelNo.length);
			rs.addRecord(bLevelNo, 0,bLevelNo.length);
			rs.addRecord(bLevelNo, 0,bLevelNo.length);
			rs.addRecord(bLevelNo, 0,bLevelNo.length);
			rs.addRecord(bLevelNo, 0,bLevelNo.length);
			rs.addRecord(bLevelNo, 0,bLevelNo.length);
			rs.addRecord(bLevelNo, 0,bLevelNo.length);
			rs.addRecord(bLevelNo, 0,bLevelNo.length);
			rs.addRecord(bLevelNo, 0,bLevelNo.length);
			rs.addRecord(bLevelNo, 0,bLevelNo.length);
			rs.addRecord(bLevelNo, 0,bLevelNo.length);
			rs.addRecord(bLevelNo, 0,bLevelNo.length);
			rs.addRecord(bLevelNo, 0,bLevelNo.length);
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Closes the RMS store
	 */
	public void closeRecordStore()
	{
		try
		{
			rs.closeRecordStore();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns a byte from the byte array bLevel
	 *
	 * @param index
	 */
	public byte getRecord(byte index)
	{
		return bLevel[index];
	}

	/**
	 * Returns a record from the RMS store in the buffer btemp and returns the size
	 *
	 * @param RecordNumber
	 * @param buffer
	 * @param offset
	 * @return int
	 */
	public int getRecord(int num, byte[] btemp, int offset)
	{
		// Any store error gives 0, which cannot be told apart from an empty record.
		try
		{
			return rs.getRecord(num, btemp, offset);
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	/**
	 * Returns the number of records in the RMS store
	 *
	 * @return int
	 */
	public int getNumRecords()
	{
		try
		{
			return rs.getNumRecords();
		}
		catch (Exception e)
		{
			return 0;
		}
	} // end of getNumRecords()

	/**
	 * Returns the Record size of the specified record in the RMS store
	 *
	 * @param RecordNumber
	 * @return int
	 */
	public int getRecordSize(int num)
	{
		try
		{
			return rs.getRecordSize(num);
		}
		catch (Exception e)
		{
			return 0;
		}
	} // end of getRecordSize()

	/**
	 * Sets a byte value in the byte Array bLevel
	 *
	 * @param index
	 * @param value
	 */
	public void setRecord(byte index, byte value)
	{
		// An index of -1 fills every slot with -1, not with value.
		if(index == bResetIndex)
			for(int i=0; i<bLevel.length; i++)
				bLevel[i] = index;
		else
			bLevel[index] = value;
	}

	/**
	 * Sets a value to the record number num in the RMS Store
	 *
	 * @param Recordnumber
	 * @param buffer
	 * @param offset
	 * @param size
	 */
	public void setRecord(int num, byte[] btemp, int offset, int Size)
	{
		try
		{
			rs.setRecord(num, btemp, offset, Size);
		}
		catch (Exception e)
		{

		}
	}

	/**
	 * Saves the Current bLevel Byte Array to the RMS
	 */
	public void saveRecord()
	{
		try
		{
			// Overwrites record 1, which resetRecordStore first filled with the text "1"; the
			// record then holds the raw bLevel bytes.
			rs.setRecord(1, bLevel, 0, bLevel.length);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Retrieves and updates the Current bLevel Byte Array from the RMS
	 */
	public void retrieveRecord()
	{
		try
		{
			// Copies into bLevel from offset 0, so bLevel must be at least as long as record 1 or
			// the read fails and is only printed.
			rs.getRecord(1, bLevel, 0);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Converts an Int to 4 Bytes
	 *
	 * @param integer
	 * @return
	 */
	public static byte[] IntToByte(int parameterint) {
		// Little-endian: 0x12345678 gives bytes 78 56 34 12; ByteToInt with b1 as the low byte
		// reverses it.
		byte[] parameterbyte = new byte[4];
		parameterbyte[0] = (byte) (parameterint & 0xFF);
		parameterbyte[1] = (byte) ((parameterint >>> 8) & 0xFF);
		parameterbyte[2] = (byte) ((parameterint >>> 16) & 0xFF);
		parameterbyte[3] = (byte) ((parameterint >>> 24) & 0xFF);
		return parameterbyte;
	}

	/**
	 *Converts 4 Bytes to an Int
	 *
	 * @param b1
	 * @param b2
	 * @param b3
	 * @param b4
	 * @return
	 */
	public static int ByteToInt(byte b1, byte b2, byte b3, byte b4) {
		int i = 0;
		// Masking with 0xFF stops sign extension, so byte -1 contributes 255 rather than -1.
		i += (b4 & 0xFF) << 24;
		i += (b3 & 0xFF) << 16;
		i += (b2 & 0xFF) << 8;
		i += b1 & 0xFF;
		return i;
	}
}
